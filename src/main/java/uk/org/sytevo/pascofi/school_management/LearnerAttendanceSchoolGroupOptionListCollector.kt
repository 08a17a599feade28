/*
 * Wraps each emitted list of school groups in a success state and writes it to the view model's
 * attendance group list, replacing the previous value.
 */
package uk.org.sytevo.pascofi.school_management

import kotlinx.coroutines.flow.FlowCollector

import uk.org.sytevo.pascofi.school_group_management.models.SchoolGroupModel

class LearnerAttendanceSchoolGroupOptionListCollector(private var viewModel: SchoolManagementViewModel)
    : FlowCollector<List<SchoolGroupModel>> {
    override suspend fun emit(list: List<SchoolGroupModel>) {
        viewModel._attendanceSchoolGroupList.value = LatestSchoolAttendanceGroupListUiState.Success(list)
    }
}
