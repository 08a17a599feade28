package uk.org.sytevo.pascofi.teacher_management.entities

/** Row of table `teacher_timetable`: one weekly lesson of a teacher. */
data class TeacherTimetable(
    var uuid: String,
    var teacher_uuid: String?,
    var school_uuid: String?,
    var school_group_uuid: String?,
    var school_subject_oid: String?,
    var school_subject_other: String?,
    var day_of_the_week_oid: String?,
    var start_time: String?,
    var end_time: String?,
    var created_at: String?,
    var created_by: Int,
    var updated_at: String?,
    var updated_by: Int,
    var deleted_at: String?,
    var deleted_by: Int?,
    var sync_flag: Byte,
)
