package uk.org.sytevo.pascofi.common.data.entities

/** Row of table `option_list`; the key is (list_name, item_id). */
data class OptionList(
    var list_name: String,
    var item_id: String,
    var item_name: String? = null,
    var item_name_fr: String? = null,
    var parent_item_id: String? = null,
    var sort_order: Int? = null,
    var updated_at: String? = null,
    var deleted_at: String? = null,
)
