/*
 * Helpers shared by the teacher screens. They give the current school from the activity-scoped
 * school view model, option-list pickers and lookups read from commonDao, a date field that opens
 * a picker, and a generic adapter that binds rows through the lambdas passed to it.
 */
package uk.org.sytevo.pascofi.teacher_management

import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.time.LocalDate
import uk.org.sytevo.pascofi.common.data.database.AppDatabase
import uk.org.sytevo.pascofi.common.data.entities.OptionList
import uk.org.sytevo.pascofi.school_management.SchoolManagementViewModel

/** The school the screens work on: the signed-in one, or the one picked in the school list. */
fun Fragment.currentSchoolUuid(): String = activityViewModels<SchoolManagementViewModel>().value.currentSchool.uuid

/** Lets the user pick one item of an option list (e.g. "sex", "end_reason_teacher"). */
fun pickOption(context: Context, listName: String, title: CharSequence?, onPicked: (OptionList) -> Unit) {
    // The list is read synchronously, so it is complete before the dialog is built.
    val options = AppDatabase.getInstance().commonDao().getOptionList(listName)
    AlertDialog.Builder(context).setTitle(title)
        .setItems(options.map { it.item_name ?: it.item_id }.toTypedArray()) { _, which -> onPicked(options[which]) }
        .show()
}

/** The item names of an option list by item id. */
fun optionNames(listName: String) =
    AppDatabase.getInstance().commonDao().getOptionList(listName).associate { it.item_id to it.item_name }

/** Shows a date picker on [field] clicks and writes the date as yyyy-MM-dd. */
fun EditText.pickDateOnClick(onPicked: (String) -> Unit = {}) {
    // Not focusable, so a tap opens the picker instead of the keyboard.
    isFocusable = false
    setOnClickListener {
        // Empty or unparsable text opens the picker on today.
        val current = runCatching { LocalDate.parse(text.toString()) }.getOrDefault(LocalDate.now())
        DatePickerDialog(context, { _, y, m, d ->
            setText(LocalDate.of(y, m + 1, d).toString())
            onPicked(text.toString())
        }, current.year, current.monthValue - 1, current.dayOfMonth).show()
    }
}

/** RecyclerView adapter over a plain list, one view binding per row. */
class BindingListAdapter<T, B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    private val bind: (B, T) -> Unit,
) : RecyclerView.Adapter<BindingListAdapter.Holder<B>>() {
    class Holder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    var items: List<T> = emptyList()
        set(value) {
            field = value
            /**
             * Every assignment rebinds all rows, with no diffing.
             */
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder<B>, position: Int) = bind(holder.binding, items[position])
}
