package uk.org.sytevo.pascofi.school_management

import kotlinx.coroutines.flow.FlowCollector

import uk.org.sytevo.pascofi.school_management.models.PersonAttendanceModel

class SchoolLearnerAttendanceListByDateCollector(private var viewModel: SchoolManagementViewModel)
  : FlowCollector<List<PersonAttendanceModel>>  {
  /**
   * Publishes the list and stores it, so a submit sends the rows shown.
   */
  override suspend fun emit(list: List<PersonAttendanceModel>) {
    viewModel._schoolLearnerAttendanceList.value = LatestSchoolLearnerAttendanceListUiState.Success(list)
    viewModel.personLearnerAttendanceModelList = list
  }
}
