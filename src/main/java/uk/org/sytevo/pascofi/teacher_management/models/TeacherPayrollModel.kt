package uk.org.sytevo.pascofi.teacher_management.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A payroll entry (table `teacher_payroll`) with its built full name and age. */
@Parcelize
data class TeacherPayrollModel(
    var uuid: String? = null,
    var first_name: String? = null,
    var middle_name: String? = null,
    var last_name: String? = null,
    var full_name: String? = null,
    var sex: String? = null,
    var date_of_birth: String? = null,
    var age: Int? = null,
    var pin: String? = null,
    var nin: String? = null,
    var nassit_number: String? = null,
    var created_at: String? = null,
    var updated_at: String? = null,
) : Parcelable
