package uk.org.sytevo.pascofi.common.data.entities

/** Row of table `person`. */
data class Person(
    var uuid: String,
    var first_name: String? = null,
    var middle_name: String? = null,
    var last_name: String? = null,
    var sex_oid: String? = null,
    var date_of_birth: String? = null,
    var nin: String? = null,
    var portrait_uuid: String? = null,
    var phone_1: String? = null,
    var phone_2: String? = null,
    var email: String? = null,
    var address: String? = null,
    var fp_lt_uuid: String? = null,
    var fp_li_uuid: String? = null,
    var fp_rt_uuid: String? = null,
    var fp_ri_uuid: String? = null,
    var created_at: String? = null,
    var created_by: Int = 0,
    var updated_at: String? = null,
    var updated_by: Int = 0,
    var deleted_at: String? = null,
    var deleted_by: Int? = null,
    var sync_flag: Byte = 0,
    var pascofi_code: String? = null,
)
