package uk.org.sytevo.pascofi.common.data.entities

/** Row of table `PersonFingerprint`; template_data holds the scanned template (Base64). */
data class PersonFingerprint(
    var uuid: String,
    var person_uuid: String,
    var finger_position: String,
    var template_data: String? = null,
    var quality: Int? = null,
    var use_only_if_no_other: Int = 0,
    var created_at: String? = null,
    var created_by: Int = 0,
    var updated_at: String? = null,
    var updated_by: Int = 0,
    var deleted_at: String? = null,
    var deleted_by: Int? = null,
    var sync_flag: Byte = 0,
)
