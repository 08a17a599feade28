/*
 * Base class for field validators, carrying the field, its layout, whether it is required and
 * optional extra data.
 */
package uk.org.sytevo.pascofi.common.validator.base

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/** A rule for one input field; validate() shows its outcome on the field's layout. */
abstract class BaseInputValidation(
    val editText: EditText,
    val textInputLayout: TextInputLayout,
    val isRequired: Boolean = false,
    val extraData1: String = "",
    val extraData2: String = "",
    val associatedField1: EditText? = null,
) {
    /**
     * By default there is no length limit; subclasses may override either bound.
     */
    open var minLength = 0
    open var maxLength = Int.MAX_VALUE

    abstract fun validate(): Boolean
}
