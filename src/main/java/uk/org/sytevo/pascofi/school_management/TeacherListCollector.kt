/*
 * Turns each teacher list a flow emits into a Success state on the view model.
 */
package uk.org.sytevo.pascofi.school_management

import kotlinx.coroutines.flow.FlowCollector

import uk.org.sytevo.pascofi.teacher_management.models.TeacherModel

// Publishes the school's teacher list as a success state
class TeacherListCollector(
    private val viewModel: SchoolManagementViewModel,
) : FlowCollector<List<TeacherModel>> {
    override suspend fun emit(value: List<TeacherModel>) {
        // Assigning value replaces the previous state outright.
        viewModel._schoolTeacherList.value = LatestSchoolTeacherListUiState.Success(value)
    }
}
