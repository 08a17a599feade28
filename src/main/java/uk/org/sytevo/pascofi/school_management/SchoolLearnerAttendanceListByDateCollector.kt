package uk.org.sytevo.pascofi.school_management

import kotlinx.coroutines.flow.FlowCollector

import uk.org.sytevo.pascofi.school_management.models.PersonAttendanceModel

class SchoolLearnerAttendanceListByDateCollector(private var viewModel: SchoolManagementViewModel)
  : FlowCollector<List<PersonAttendanceModel>>  {
  /**
   * Updates only the UI state. personLearnerAttendanceModelList keeps whatever another collector
   * last stored there.
   */
  override suspend fun emit(list: List<PersonAttendanceModel>) {
    viewModel._schoolLearnerAttendanceList.value = LatestSchoolLearnerAttendanceListUiState.Success(list)
  }
}
