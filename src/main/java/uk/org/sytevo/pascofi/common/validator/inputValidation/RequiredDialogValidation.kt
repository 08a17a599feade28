/*
 * Runs EmptyValidator on the EditText's text, shows the result on the TextInputLayout and returns
 * whether it passed.
 */
package uk.org.sytevo.pascofi.common.validator.inputValidation

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import uk.org.sytevo.pascofi.common.validator.ValidationUtils
import uk.org.sytevo.pascofi.common.validator.base.BaseInputValidation
import uk.org.sytevo.pascofi.common.validator.validatorType.EmptyValidator

class RequiredDialogValidation(
    editText: EditText,
    textInputLayout: TextInputLayout
) : BaseInputValidation(editText, textInputLayout) {

    override fun validate(): Boolean {
        // Only the raw text is checked. No isRequired flag or length bounds take part.
        val validationResult = EmptyValidator().validate(
            value = editText.text.toString()
        )
        ValidationUtils.setTextLayoutValidationStatus(textInputLayout, validationResult)
        return validationResult.isSuccess
    }
}
