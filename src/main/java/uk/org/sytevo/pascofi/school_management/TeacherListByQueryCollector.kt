package uk.org.sytevo.pascofi.school_management

import kotlinx.coroutines.flow.FlowCollector

import uk.org.sytevo.pascofi.teacher_management.models.TeacherModel

// Publishes the school's teacher list filtered by a query as a success state
class TeacherListByQueryCollector(
    private val viewModel: SchoolManagementViewModel,
) : FlowCollector<List<TeacherModel>> {
    override suspend fun emit(value: List<TeacherModel>) {
        // Shares state with the unfiltered collector, so whichever emitted last decides which
        // teacher list is shown.
        viewModel._schoolTeacherList.value = LatestSchoolTeacherListUiState.Success(value)
    }
}
