package uk.org.sytevo.pascofi.school_management.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A teacher or learner of the school joined with their attendance row for one date. The
 * attendance fields are null while no row exists for that person and date.
 */
@Parcelize
data class PersonAttendanceModel(
    var uuid: String? = null,
    var date: String? = null,
    var person_uuid: String? = null,
    var entity_type_oid: String? = null,
    var academic_year: Short? = null,
    var school_uuid: String? = null,
    var school_group_uuid: String? = null,
    var attendance_am_status_oid: String? = null,
    var attendance_pm_status_oid: String? = null,
    var attendance_status_oid: String? = null,
    var absent_reason_oid: String? = null,
    var absent_reason_other: String? = null,
    var lat: Float? = null,
    var lng: Float? = null,
    var biometric_method_oid: String? = null,
    var biometric_reference: String? = null,
    var submitted: Byte = 0,
    var created_at: String? = null,
    var created_by: Int? = null,
    var updated_at: String? = null,
    var updated_by: Int? = null,
    var deleted_at: String? = null,
    var deleted_by: Int? = null,
    var sync_flag: Byte = 0,
    var entity_uuid: String? = null,
    var full_name: String? = null,
    var sex_oid: String? = null,
    var identifier: String? = null,
    var school_group_name: String? = null,
    var portrait_uuid: String? = null,
) : Parcelable
