package uk.org.sytevo.pascofi.school_management.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A school row with the labels of its option ids. */
@Parcelize
data class SchoolModel(
    var uuid: String = "",
    var name: String? = null,
    var education_level_oid: String? = null,
    var emis_id: String? = null,
    var wideya_id: String? = null,
    var payroll_sid: String? = null,
    var waec_id: String? = null,
    var fabinc_recordid: String? = null,
    var district_id: String? = null,
    var chiefdom_id: String? = null,
    var section_name: String? = null,
    var town_name: String? = null,
    var address: String? = null,
    var district_office_uuid: String? = null,
    var lat: Double? = null,
    var lng: Double? = null,
    var media_photo_uuid: String? = null,
    var tablet_phone_number: String? = null,
    var active: Byte? = null,
    var created_at: String? = null,
    var created_by: Int? = null,
    var updated_at: String? = null,
    var updated_by: Int? = null,
    var deleted_at: String? = null,
    var deleted_by: Int? = null,
    var sync_flag: Byte = 0,
    var education_level_name: String? = null,
    var district_office_name: String? = null,
    var district_name: String? = null,
    var chiefdom_name: String? = null,
) : Parcelable
