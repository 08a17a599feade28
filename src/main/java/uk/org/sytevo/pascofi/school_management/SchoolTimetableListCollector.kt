/*
 * Publishes each emitted timetable list as a success state in the view model's timetable flow.
 */
package uk.org.sytevo.pascofi.school_management

import kotlinx.coroutines.flow.FlowCollector

import uk.org.sytevo.pascofi.school_management.models.SchoolTimetableModel

class SchoolTimetableListCollector(
    private var viewModel: SchoolManagementViewModel
) : FlowCollector<List<SchoolTimetableModel>> {
    override suspend fun emit(list: List<SchoolTimetableModel>) {
        // An empty input still yields Success, with a new empty list, rather than any other state.
        if (list.isEmpty()) {
            viewModel._timetableListFlow.value = SchoolTimetableListUiState.Success(listOf())
        } else {
            viewModel._timetableListFlow.value = SchoolTimetableListUiState.Success(list)
        }
    }
}
