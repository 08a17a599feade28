package uk.org.sytevo.pascofi.learner_management.entities

/** Row of table `school_learner_admission`: a learner admitted at a school. */
data class SchoolLearnerAdmission(
    var uuid: String,
    var school_uuid: String?,
    var learner_uuid: String?,
    var admission_number: String? = null,
    var start_date: String? = null,
    var end_date: String? = null,
    var end_reason_oid: String? = null,
    var end_reason_other: String? = null,
    var created_at: String? = null,
    var created_by: Int = 0,
    var updated_at: String? = null,
    var updated_by: Int = 0,
    var deleted_at: String? = null,
    var deleted_by: Int? = null,
    var sync_flag: Byte = 0,
)
