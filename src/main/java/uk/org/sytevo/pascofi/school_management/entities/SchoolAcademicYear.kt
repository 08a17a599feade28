package uk.org.sytevo.pascofi.school_management.entities

/** Row of table `SchoolAcademicYear`; one row has is_active = 1. */
data class SchoolAcademicYear(
    var uuid: String,
    var academic_year: Int,
    var name: String? = null,
    var start_date: String? = null,
    var end_date: String? = null,
    var is_active: Int = 0,
    var updated_at: String? = null,
    var deleted_at: String? = null,
)
