package uk.org.sytevo.pascofi.analysis.models

/** Teacher attendance tallies of a school for one date. */
data class TeacherAttendanceReportModel(
    var attendance_date: String,
    var count_teachers: Int,
    var count_attendance: Int,
    var count_submitted: Int,
    var count_present: Int,
    var count_late: Int,
    var count_absent: Int,
)
