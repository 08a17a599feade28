package uk.org.sytevo.pascofi.school_group_management.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A learner enrolled in a class; uuid is the enrolment row. */
@Parcelize
data class SchoolGroupLearnerModel(
    var uuid: String = "",
    var learner_uuid: String? = null,
    var full_name: String? = null,
    var admission_number: String? = null,
    var sex_oid: String? = null,
    var sex_name: String? = null,
    var date_of_birth: String? = null,
    var age: Int? = null,
    var school_group_uuid: String? = null,
) : Parcelable
