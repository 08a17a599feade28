package uk.org.sytevo.pascofi.common.data.entities

/** Row of table `media_photo`: a portrait or an attendance photo, keyed by its own uuid. */
data class MediaPhoto(
    var uuid: String,
    var person_uuid: String? = null,
    var base64_data: String? = null,
    var display_orientation: Short? = null,
    var active: Byte? = null,
    var created_at: String? = null,
    var created_by: Int = 0,
    var updated_at: String? = null,
    var updated_by: Int = 0,
    var deleted_at: String? = null,
    var deleted_by: Int? = null,
    var sync_flag: Byte = 0,
)
