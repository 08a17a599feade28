package uk.org.sytevo.pascofi.learner_management.entities

/** Row of table `school_learner_enrolment`: a learner in a class (school group). */
data class SchoolLearnerEnrolment(
    var uuid: String,
    var school_uuid: String?,
    var school_group_uuid: String?,
    var learner_uuid: String?,
    var academic_year: Short? = null,
    var start_date: String? = null,
    var end_date: String? = null,
    var created_at: String? = null,
    var created_by: Int = 0,
    var updated_at: String? = null,
    var updated_by: Int = 0,
    var deleted_at: String? = null,
    var deleted_by: Int? = null,
    var sync_flag: Byte = 0,
)
