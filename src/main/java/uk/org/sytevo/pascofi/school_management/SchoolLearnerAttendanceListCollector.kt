/*
 * Publishes each emitted learner attendance list as a success state and stores the same list on
 * the view model.
 */
package uk.org.sytevo.pascofi.school_management

import kotlinx.coroutines.flow.FlowCollector

import uk.org.sytevo.pascofi.school_management.models.PersonAttendanceModel

class SchoolLearnerAttendanceListCollector(private var viewModel: SchoolManagementViewModel)
  : FlowCollector<List<PersonAttendanceModel>>  {
  override suspend fun emit(list: List<PersonAttendanceModel>) {
    viewModel._schoolLearnerAttendanceList.value = LatestSchoolLearnerAttendanceListUiState.Success(list)
    // Other learner attendance collectors overwrite this same field, so the latest emission is
    // what stays stored.
    viewModel.personLearnerAttendanceModelList = list
  }
}
