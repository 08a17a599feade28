/*
 * Checks the value with LengthValidator and AlphaNumericValidator through BaseValidator.validate,
 * using the inherited isRequired flag. It then shows the result on the TextInputLayout and returns
 * whether the checks passed.
 */
package uk.org.sytevo.pascofi.common.validator.inputValidation

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import uk.org.sytevo.pascofi.common.validator.ValidationUtils
import uk.org.sytevo.pascofi.common.validator.base.BaseInputValidation
import uk.org.sytevo.pascofi.common.validator.base.BaseValidator
import uk.org.sytevo.pascofi.common.validator.validatorType.AlphaNumericValidator
import uk.org.sytevo.pascofi.common.validator.validatorType.LengthValidator

class NassitInputValidation(
    editText: EditText,
    textInputLayout: TextInputLayout
) : BaseInputValidation(editText, textInputLayout) {

    /**
     * Both bounds are 17, so the range given to LengthValidator is a single value. Changing one
     * without the other widens or empties that range.
     */
    override var minLength = 17
    override var maxLength = 17

    override fun validate(): Boolean {
        val validationResult = BaseValidator.validate(
            arrayOf(LengthValidator(),AlphaNumericValidator()),
            editText.text.toString(),
            isRequired,
            minLength,
            maxLength
        )
        ValidationUtils.setTextLayoutValidationStatus(textInputLayout, validationResult)
        return validationResult.isSuccess
    }
}
