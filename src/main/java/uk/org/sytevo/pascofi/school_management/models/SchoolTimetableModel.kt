package uk.org.sytevo.pascofi.school_management.models

/** One live lesson of the school's weekly timetable with its labels and teacher. */
data class SchoolTimetableModel(
    var uuid: String = "",
    var day_of_the_week_oid: String? = null,
    var day_of_the_week_name: String? = null,
    var start_time: String? = null,
    var end_time: String? = null,
    var school_subject_oid: String? = null,
    var school_subject_name: String? = null,
    var school_subject_other: String? = null,
    var school_group_uuid: String? = null,
    var school_group_name: String? = null,
    var teacher_uuid: String? = null,
    var teacher_full_name: String? = null,
)
