package uk.org.sytevo.pascofi.school_group_management.entities

/** Row of table `school_group` (a class). */
data class SchoolGroup(
    var uuid: String,
    var school_uuid: String?,
    var academic_year: Short,
    var teacher_uuid: String?,
    var school_group_name: String?,
    var school_group_level_oid: String?,
    var active: Byte?,
    var created_at: String?,
    var created_by: Int,
    var updated_at: String?,
    var updated_by: Int,
    var deleted_at: String?,
    var deleted_by: Int?,
    var sync_flag: Byte,
)
