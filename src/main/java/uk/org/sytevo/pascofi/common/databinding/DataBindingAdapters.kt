/*
 * Binding adapters that map custom layout attributes onto Android views: images, row and placement
 * background colours, localized labels, visibility and a delete-count label on a floating action
 * button. Placement strings drive two separate adapters, one choosing a colour from a fixed table
 * and one resolving a string resource by name. Spinner adapters convert both ways between enum
 * values and the spinner's selected string through the enum constant name. The spinner setters
 * write only when selectedValue differs from the bound value.
 */
package uk.org.sytevo.pascofi.common.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

import java.util.Locale

import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.utils.Extensions
import uk.org.sytevo.pascofi.common.utils.UiUtils
import uk.org.sytevo.pascofi.common.views.MaterialSpinner
import uk.org.sytevo.pascofi.learner_management.models.Gender
import uk.org.sytevo.pascofi.school_management.models.EmploymentStatus

@BindingAdapter(value = ["imageResource"])
fun ImageView.setImageResource(resource: Int) {
    // This resolves to ImageView's own member method, because Kotlin prefers members over
    // extensions, so the adapter does not call itself.
    setImageResource(resource)
}

@BindingAdapter(value = ["performanceTableRowBackground"])
fun View.setTableRowBackground(isEven: Boolean) {
    setBackgroundColor(
        ResourcesCompat.getColor(resources,
        if (isEven) R.color.performance_row_bg_even else R.color.performance_row_bg_odd, null))
}

@BindingAdapter(value = ["backgroundColor"])
fun TextView.setPlacementBackgroundColor(placement: String) {
    val placements = hashMapOf(
        "passed" to R.color.green_dark, "failed" to R.color.red_bold, "absent" to R.color.red_pastel, "not_available" to R.color.orange_mid,
        "poor" to R.color.red_bold, "weak" to R.color.red_pastel, "pretty_good" to R.color.green_mid, "good" to R.color.green_bold, "excellent" to R.color.green_dark)

    // An unknown placement leaves the background unchanged; for example "pretty_good" gives
    // green_mid, while any other string outside the table does nothing.
    placements[placement]?.let {
        setBackgroundColor(ResourcesCompat.getColor(resources, it, null))
    }
}

@BindingAdapter("app:placementText")
fun TextView.setPlacementLabel(placement: String) {
    // Brings Extensions into scope so its setStringResourceByName can be called on this TextView.
    with(Extensions) {
        setStringResourceByName(placement)
    }
}

@BindingAdapter(value = ["selectedValue"])
fun MaterialSpinner.setEmploymentStatus(status: EmploymentStatus?) {
    if (selectedValue != status)
        setSelectedValue(status?.name)
}

/**
 * valueOf throws IllegalArgumentException if the selected string is not a constant name of
 * EmploymentStatus.
 */
@InverseBindingAdapter(attribute = "selectedValue")
fun MaterialSpinner.getEmploymentStatus(): EmploymentStatus? = if (selectedValue != null) EmploymentStatus.valueOf(selectedValue as String)
    else null

@BindingAdapter(value = ["selectedValue"])
fun MaterialSpinner.setGender(gender: Gender?) {
    if (selectedValue != gender)
        setSelectedValue(gender?.name)
}

@BindingAdapter(value = ["visible"])
fun View.setVisible(visible: Boolean) {
    // The explicit this@setVisible receiver hands this View to UiUtils' setVisible extension.
    with(UiUtils) { this@setVisible.setVisible(visible) }
}

/**
 * Like the EmploymentStatus getter, this throws if the selected string does not name a Gender
 * constant.
 */
@InverseBindingAdapter(attribute = "selectedValue")
fun MaterialSpinner.getGender(): Gender? = if (selectedValue != null) Gender.valueOf(selectedValue as String)
else null

@BindingAdapter(value = ["deleteCountLabel"])
fun ExtendedFloatingActionButton.setDeleteCountLabel(count: Int) {
    // Locale.US keeps the digits fixed whatever the device locale is, so a count of 3 gives
    // "Delete (3)".
    text = String.format(Locale.US, "Delete (%d)", count)
    extend()
}

@BindingAdapter(value = ["stringRes"])
fun TextView.stringResourceByName(resourceName: String) {
    // getIdentifier returns 0 when no string of that name exists, and then the text is left as it
    // was.
    val id = context.resources.getIdentifier(resourceName, "string", context.packageName)
    if (id != 0)
        setText(id)
}

@BindingAdapter(value = ["testTerm"])
fun TextView.testTerm(term: Int) {
    // The term number is passed as the format argument of the term_format string resource.
    text = context.getString(R.string.term_format, term)
}
