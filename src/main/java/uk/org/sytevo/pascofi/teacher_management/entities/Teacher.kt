package uk.org.sytevo.pascofi.teacher_management.entities

import uk.org.sytevo.pascofi.common.models.Diffable

/** Row of table `teacher`: a person employed at a school. */
data class Teacher(
    var uuid: String,
    var person_uuid: String?,
    var school_uuid: String?,
    var employment_status_oid: String?,
    var teacher_role_oid: String?,
    var pin: String?,
    var nassit_number: String?,
    var tsc_licence_id: String?,
    var start_date: String?,
    var end_date: String?,
    var end_reason_teacher_oid: String?,
    var end_reason_teacher_other: String?,
    var end_reason_teacher_detail: String?,
    var created_at: String?,
    var created_by: Int,
    var updated_at: String?,
    var updated_by: Int,
    var deleted_at: String?,
    var deleted_by: Int?,
    var sync_flag: Byte,
    var employer: String = "",
) : Diffable {
    /** Rows of the legacy teacher list (SchoolTeacherFragment) are told apart by uuid. */
    override fun getDiffValue(): Any = uuid
}
