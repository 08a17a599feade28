/*
 * Holds a TextView extension that sets the text from a string resource looked up by name.
 */
package uk.org.sytevo.pascofi.common.utils

import android.widget.TextView

/** View extensions used by the binding adapters. */
object Extensions {
    /** Shows the string resource of that name; an unknown name leaves the text as it was. */
    fun TextView.setStringResourceByName(name: String) {
        // getIdentifier returns 0 when this package has no string of that name.
        val id = resources.getIdentifier(name, "string", context.packageName)
        if (id != 0) setText(id)
    }
}
