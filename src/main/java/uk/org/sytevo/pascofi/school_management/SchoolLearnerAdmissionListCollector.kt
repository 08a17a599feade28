/*
 * Wraps each emitted learner admission list in a success state and writes it to the view model's
 * admission list state.
 */
package uk.org.sytevo.pascofi.school_management

import kotlinx.coroutines.flow.FlowCollector

import uk.org.sytevo.pascofi.school_management.models.LearnerAdmissionModel

class SchoolLearnerAdmissionListCollector(private var viewModel: SchoolManagementViewModel)
    : FlowCollector<List<LearnerAdmissionModel>> {
    override suspend fun emit(list: List<LearnerAdmissionModel>) {
        // The query collector also writes this state, so the last emission wins.
        viewModel._schoolLearnerAdmissionList.value = LatestSchoolLearnerAdmissionListUiState.Success(list)
    }
}
