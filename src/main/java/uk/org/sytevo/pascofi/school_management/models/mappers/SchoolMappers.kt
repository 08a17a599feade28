/*
 * Converts the school-management view models into their stored entity forms through two extension
 * functions. The school mapping copies every property across unchanged. The attendance mapping
 * also requires three values and fills missing audit fields with one current UTC timestamp and a
 * creator id of 0.
 */
package uk.org.sytevo.pascofi.school_management.models.mappers

import android.content.Context
import uk.org.sytevo.pascofi.common.data.entities.PersonAttendance
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.school_management.entities.School
import uk.org.sytevo.pascofi.school_management.models.PersonAttendanceModel
import uk.org.sytevo.pascofi.school_management.models.SchoolModel

/**
 * A straight one-to-one copy, so any null or stale value in the model, including sync_flag,
 * reaches the entity as it is. A property present on both classes is not carried over unless it is
 * listed here.
 */
fun SchoolModel.toSchool():School {
    return School(uuid = this.uuid,
        name = this.name,
        education_level_oid = this.education_level_oid,
        emis_id = this.emis_id,
        wideya_id = this.wideya_id,
        payroll_sid = this.payroll_sid,
        waec_id = this.waec_id,
        fabinc_recordid = this.fabinc_recordid,
        district_id = this.district_id,
        chiefdom_id = this.chiefdom_id,
        section_name = this.section_name,
        town_name = this.town_name,
        address = this.address,
        district_office_uuid = this.district_office_uuid,
        lat = this.lat,
        lng = this.lng,
        media_photo_uuid = this.media_photo_uuid,
        tablet_phone_number = this.tablet_phone_number,
        active = this.active,
        created_at = this.created_at,
        created_by = this.created_by,
        updated_at = this.updated_at,
        updated_by = this.updated_by,
        deleted_at = this.deleted_at,
        deleted_by = this.deleted_by,
        sync_flag =  this.sync_flag,)
}

fun PersonAttendanceModel.toPersonAttendance(context: Context):PersonAttendance {
    // The timestamp is read once, so when both created_at and updated_at are null they receive the
    // same instant.
    var dateTimeZulu = Utils.getISODateTimeUTC()
    // uuid, date and entity_type_oid are asserted with !!, so a model lacking any of them throws
    // NullPointerException here. created_by and updated_by fall back to 0, while deleted_at and
    // deleted_by stay null when unset.
    return PersonAttendance(
        uuid = this.uuid!!,
        date = this.date!!,
        person_uuid = this.person_uuid,
        entity_type_oid = this.entity_type_oid!!,
        academic_year = this.academic_year,
        school_uuid = this.school_uuid,
        school_group_uuid = this.school_group_uuid,
        attendance_am_status_oid = this.attendance_am_status_oid,
        attendance_pm_status_oid = this.attendance_pm_status_oid,
        attendance_status_oid = this.attendance_status_oid,
        absent_reason_oid = this.absent_reason_oid,
        absent_reason_other = this.absent_reason_other,
        lat = this.lat,
        lng = this.lng,
        biometric_method_oid = this.biometric_method_oid,
        biometric_reference = this.biometric_reference,
        submitted = this.submitted,
        created_at = this.created_at ?: dateTimeZulu,
        created_by = this.created_by ?: 0,
        updated_at = this.updated_at ?: dateTimeZulu,
        updated_by = this.updated_by ?: 0,
        deleted_at = this.deleted_at,
        deleted_by = this.deleted_by,
        sync_flag = this.sync_flag,)
}
