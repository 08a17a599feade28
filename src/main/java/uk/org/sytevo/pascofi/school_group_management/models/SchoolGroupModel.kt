package uk.org.sytevo.pascofi.school_group_management.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A class (school group) with its level, year, teacher and learner count. */
@Parcelize
data class SchoolGroupModel(
    var uuid: String = "",
    var school_group_name: String? = null,
    var school_group_level_oid: String? = null,
    var school_group_level_name: String? = null,
    var school_uuid: String? = null,
    var academic_year: Short = 0,
    var academic_year_name: String? = null,
    var teacher_uuid: String? = null,
    var teacher_full_name: String? = null,
    var learner_count: Int? = null,
    var active: Byte? = null,
    var created_at: String? = null,
    var created_by: Int = 0,
    var updated_at: String? = null,
    var updated_by: Int = 0,
    var deleted_at: String? = null,
    var deleted_by: Int? = null,
    var sync_flag: Byte = 0,
) : Parcelable
