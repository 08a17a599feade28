/*
 * Checks a name with LengthValidator and NameIllegalCharacterValidator through
 * BaseValidator.validate, using the bounds 2 and 30 and the isRequired flag. It then shows the
 * result on the TextInputLayout and returns whether the checks passed.
 */
package uk.org.sytevo.pascofi.common.validator.inputValidation

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import uk.org.sytevo.pascofi.common.validator.ValidationUtils
import uk.org.sytevo.pascofi.common.validator.base.BaseInputValidation
import uk.org.sytevo.pascofi.common.validator.base.BaseValidator
import uk.org.sytevo.pascofi.common.validator.validatorType.LengthValidator
import uk.org.sytevo.pascofi.common.validator.validatorType.NameIllegalCharacterValidator

class NameInputValidation(
    editText: EditText,
    textInputLayout: TextInputLayout,
    isRequired: Boolean = false
) : BaseInputValidation(editText, textInputLayout, isRequired) {

    /**
     * These override the base bounds and are handed to BaseValidator.validate as the
     * LengthValidator range.
     */
    override var minLength = 2
    override var maxLength = 30

    override fun validate(): Boolean {
        // Both validators see the same raw text. BaseValidator.validate decides how their results
        // are combined into one result.
        val validationResult = BaseValidator.validate(
            arrayOf(LengthValidator(),NameIllegalCharacterValidator()),
            editText.text.toString(),
            isRequired,
            minLength,
            maxLength
        )
        ValidationUtils.setTextLayoutValidationStatus(textInputLayout, validationResult)
        return validationResult.isSuccess
    }
}
