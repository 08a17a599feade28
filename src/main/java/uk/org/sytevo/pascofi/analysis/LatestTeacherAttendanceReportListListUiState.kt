/*
 * Result of loading attendance reports: success with the list, or error with the exception; there
 * is no loading state, so collectors match only these two.
 */
package uk.org.sytevo.pascofi.analysis

import uk.org.sytevo.pascofi.analysis.models.TeacherAttendanceReportModel

sealed class LatestTeacherAttendanceReportListListUiState {
    data class Success(val teacherAttendanceReportList: List<TeacherAttendanceReportModel>): LatestTeacherAttendanceReportListListUiState()
    data class Error(val exception: Throwable): LatestTeacherAttendanceReportListListUiState()
}
