package uk.org.sytevo.pascofi.common.data.entities

/** Row of table `person_attendance`: one person's attendance on one date. */
data class PersonAttendance(
    var uuid: String,
    var date: String,
    var person_uuid: String?,
    var entity_type_oid: String,
    var academic_year: Short?,
    var school_uuid: String?,
    var school_group_uuid: String?,
    var attendance_am_status_oid: String?,
    var attendance_pm_status_oid: String?,
    var attendance_status_oid: String?,
    var absent_reason_oid: String?,
    var absent_reason_other: String?,
    var lat: Float?,
    var lng: Float?,
    var biometric_method_oid: String?,
    var biometric_reference: String?,
    var submitted: Byte,
    var created_at: String,
    var created_by: Int,
    var updated_at: String,
    var updated_by: Int,
    var deleted_at: String?,
    var deleted_by: Int?,
    var sync_flag: Byte,
)
