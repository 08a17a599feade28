/*
 * Logs each teacher attendance update, publishes the list as a success state and then stores it on
 * the view model.
 */
package uk.org.sytevo.pascofi.school_management

import android.util.Log

import kotlinx.coroutines.flow.FlowCollector

import uk.org.sytevo.pascofi.school_management.models.PersonAttendanceModel

class SchoolTeacherAttendanceListCollector(private var viewModel: SchoolManagementViewModel) : FlowCollector<List<PersonAttendanceModel>>  {
    override suspend fun emit(list: List<PersonAttendanceModel>) {
        Log.d("SchoolMgmtViewModel", "Update Teacher Attendance List")
        val model = LatestSchoolTeacherAttendanceListUiState.Success(list)
        // This uses the suspending emit rather than a value assignment, so the stored list below
        // is set only once this call returns.
        viewModel._schoolTeacherAttendanceList.emit(model)
        viewModel.personTeacherAttendanceModelList = list
    }
}
