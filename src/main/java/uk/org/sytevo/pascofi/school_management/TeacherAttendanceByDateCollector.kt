package uk.org.sytevo.pascofi.school_management

import android.util.Log

import kotlinx.coroutines.flow.FlowCollector

import uk.org.sytevo.pascofi.school_management.models.PersonAttendanceModel

// Publishes the teacher attendance list for a date and keeps a copy in the view model
class TeacherAttendanceByDateCollector(
    private val viewModel: SchoolManagementViewModel,
) : FlowCollector<List<PersonAttendanceModel>> {
    /**
     * The stored copy is what a teacher submit later marks and saves, so it always holds the
     * latest emission.
     */
    override suspend fun emit(value: List<PersonAttendanceModel>) {
        Log.d("SchoolMgmtViewModel", "ByDate: Update Teacher Attendance List - By Date")
        viewModel._schoolTeacherAttendanceList.emit(LatestSchoolTeacherAttendanceListUiState.Success(value))
        viewModel.personTeacherAttendanceModelList = value
    }
}
