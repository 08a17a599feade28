package uk.org.sytevo.pascofi.school_management

import kotlinx.coroutines.flow.FlowCollector

import uk.org.sytevo.pascofi.school_management.models.PersonAttendanceModel

class SchoolLearnerAttendanceListByDateAndSchoolGroupCollector(private var viewModel: SchoolManagementViewModel)
	: FlowCollector<List<PersonAttendanceModel>>  {
	/**
	 * Shares the learner attendance state but leaves personLearnerAttendanceModelList unchanged,
	 * like the by-date collector.
	 */
	override suspend fun emit(list: List<PersonAttendanceModel>) {
		viewModel._schoolLearnerAttendanceList.value = LatestSchoolLearnerAttendanceListUiState.Success(list)
	}
}
