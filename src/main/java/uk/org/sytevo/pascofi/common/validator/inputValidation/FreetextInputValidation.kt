/*
 * Checks free text against LengthValidator through BaseValidator.validate, using this class's
 * minLength and maxLength and the isRequired flag. It then shows the result on the TextInputLayout
 * and returns whether the check passed.
 */
package uk.org.sytevo.pascofi.common.validator.inputValidation

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import uk.org.sytevo.pascofi.common.validator.ValidationUtils
import uk.org.sytevo.pascofi.common.validator.base.BaseInputValidation
import uk.org.sytevo.pascofi.common.validator.base.BaseValidator
import uk.org.sytevo.pascofi.common.validator.validatorType.LengthValidator

/**
 * isRequired defaults to false here, so callers pass true to have BaseValidator.validate treat the
 * field as required.
 */
class FreetextInputValidation(
    editText: EditText,
    textInputLayout: TextInputLayout,
    isRequired: Boolean = false
) : BaseInputValidation(editText, textInputLayout, isRequired) {

    /**
     * These overrides replace the base bounds and are the values passed to LengthValidator below:
     * 5 and 150.
     */
    override var minLength = 5
    override var maxLength = 150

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
