package uk.org.sytevo.pascofi.learner_management.entities

/** Row of table `learner`: the learner's person, guardian and needs (option ids). */
data class Learner(
    var uuid: String,
    var person_uuid: String?,
    var guardian_person_uuid: String? = null,
    var guardian_relationship_oid: String? = null,
    var strongest_language_oid: String? = null,
    var maternal_status_oid: String? = null,
    var disability_vision_id: String? = null,
    var disability_hearing_id: String? = null,
    var disability_mobility_id: String? = null,
    var disability_cognition_id: String? = null,
    var disability_selfcare_id: String? = null,
    var disability_communication_id: String? = null,
    var disability_other_condition_id: String? = null,
    var created_at: String? = null,
    var created_by: Int = 0,
    var updated_at: String? = null,
    var updated_by: Int = 0,
    var deleted_at: String? = null,
    var deleted_by: Int? = null,
    var sync_flag: Byte = 0,
    var pascofi_code: String? = null,
    var guardian_pascofi_code: String? = null,
)
