/*
 * Checks a phone number only for length, through LengthValidator in BaseValidator.validate, with
 * the isRequired flag. It then shows the result on the TextInputLayout and returns whether the
 * check passed.
 */
package uk.org.sytevo.pascofi.common.validator.inputValidation

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import uk.org.sytevo.pascofi.common.validator.ValidationUtils
import uk.org.sytevo.pascofi.common.validator.base.BaseInputValidation
import uk.org.sytevo.pascofi.common.validator.base.BaseValidator
import uk.org.sytevo.pascofi.common.validator.validatorType.LengthValidator

/**
 * isRequired defaults to false, so callers pass true to have BaseValidator treat the number as
 * required.
 */
class PhoneInputValidation(
    editText: EditText,
    textInputLayout: TextInputLayout,
    isRequired: Boolean = false
) : BaseInputValidation(editText, textInputLayout, isRequired) {

    /**
     * Equal bounds of 8 give LengthValidator a single-value range. No character check is made, so
     * only the length is tested here.
     */
    override var minLength = 8
    override var maxLength = 8

    override fun validate(): Boolean {
        val validationResult = BaseValidator.validate(
            arrayOf(LengthValidator()),
            editText.text.toString(),
            isRequired,
            minLength,
            maxLength
        )
        ValidationUtils.setTextLayoutValidationStatus(textInputLayout, validationResult)
        return validationResult.isSuccess
    }
}
