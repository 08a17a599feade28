/*
 * Result of loading one attendance report; success may carry a null report, so readers must handle
 * that case.
 */
package uk.org.sytevo.pascofi.analysis

import uk.org.sytevo.pascofi.analysis.models.TeacherAttendanceReportModel

sealed class LatestTeacherAttendanceReportUiState {
    data class Success(val teacherAttendanceReport : TeacherAttendanceReportModel?): LatestTeacherAttendanceReportUiState()
    data class Error(val exception: Throwable): LatestTeacherAttendanceReportUiState()
}
