/*
 * Checks the EditText's text with EmailValidator through BaseValidator.validate, passing the
 * inherited isRequired flag. It then shows the result on the TextInputLayout and returns whether
 * the check passed.
 */
package uk.org.sytevo.pascofi.common.validator.inputValidation

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import uk.org.sytevo.pascofi.common.validator.ValidationUtils
import uk.org.sytevo.pascofi.common.validator.base.BaseInputValidation
import uk.org.sytevo.pascofi.common.validator.base.BaseValidator
import uk.org.sytevo.pascofi.common.validator.validatorType.EmailValidator

class EmailInputValidation(
    editText: EditText,
    textInputLayout: TextInputLayout
) : BaseInputValidation(editText, textInputLayout) {

    override fun validate(): Boolean {
        val validationResult = BaseValidator.validate(
            arrayOf(EmailValidator()),
            editText.text.toString(),
            isRequired
        )
        // The layout status is set before returning, so the field shows the outcome even if the
        // caller ignores the Boolean.
        ValidationUtils.setTextLayoutValidationStatus(textInputLayout, validationResult)
        return validationResult.isSuccess
    }
}
