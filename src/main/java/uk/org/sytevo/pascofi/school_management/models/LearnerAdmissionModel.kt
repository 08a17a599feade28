package uk.org.sytevo.pascofi.school_management.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A learner's admission at a school with the person, class and needs shown on the learner screens. */
@Parcelize
data class LearnerAdmissionModel(
    var uuid: String = "",
    var learner_uuid: String? = null,
    var learner_full_name: String? = null,
    var school_uuid: String? = null,
    var school_name: String? = null,
    var admission_number: String? = null,
    var admission_start_date: String? = null,
    var admission_end_date: String? = null,
    var end_reason_oid: String? = null,
    var end_reason_other: String? = null,
    var person_uuid: String? = null,
    var first_name: String? = null,
    var middle_name: String? = null,
    var last_name: String? = null,
    var sex_oid: String? = null,
    var sex_name: String? = null,
    var date_of_birth: String? = null,
    var age: Int? = null,
    var nin: String? = null,
    var pascofi_code: String? = null,
    var school_group_uuid: String? = null,
    var school_group_name: String? = null,
    var enrolment_uuid: String? = null,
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
) : Parcelable
