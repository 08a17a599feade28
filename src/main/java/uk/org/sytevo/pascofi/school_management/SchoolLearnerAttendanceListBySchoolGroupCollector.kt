/*
 * Publishes each emitted learner attendance list as a success state and also keeps it in the view
 * model's learner attendance list.
 */
package uk.org.sytevo.pascofi.school_management

import kotlinx.coroutines.flow.FlowCollector

import uk.org.sytevo.pascofi.school_management.models.PersonAttendanceModel

class SchoolLearnerAttendanceListBySchoolGroupCollector(private var viewModel: SchoolManagementViewModel)
    : FlowCollector<List<PersonAttendanceModel>>  {
    override suspend fun emit(list: List<PersonAttendanceModel>) {
        viewModel._schoolLearnerAttendanceList.value = LatestSchoolLearnerAttendanceListUiState.Success(list)
        // The stored list always matches the one just published.
        viewModel.personLearnerAttendanceModelList = list
    }
}
