/*
 * Bridges validator results to Material text input layouts.
 */
package uk.org.sytevo.pascofi.common.validator

import com.google.android.material.textfield.TextInputLayout
import uk.org.sytevo.pascofi.common.validator.base.ValidationResult

object ValidationUtils {
    /** Shows the result's message under the field, or clears it when the value passed. */
    fun setTextLayoutValidationStatus(textInputLayout: TextInputLayout, result: ValidationResult) {
        // Setting the error to null clears a message shown earlier.
        textInputLayout.error = if (result.isSuccess) null else result.errorMessage
    }
}
