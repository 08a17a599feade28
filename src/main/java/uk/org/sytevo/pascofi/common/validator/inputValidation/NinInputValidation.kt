/*
 * Checks the value with three validators, LengthValidator, AlphaNumericValidator and
 * NinIllegalCharacterValidator, through BaseValidator.validate, using bounds of 8 and 20. It then
 * shows the result on the TextInputLayout and returns whether the checks passed.
 */
package uk.org.sytevo.pascofi.common.validator.inputValidation

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import uk.org.sytevo.pascofi.common.validator.ValidationUtils
import uk.org.sytevo.pascofi.common.validator.base.BaseInputValidation
import uk.org.sytevo.pascofi.common.validator.base.BaseValidator
import uk.org.sytevo.pascofi.common.validator.validatorType.AlphaNumericValidator
import uk.org.sytevo.pascofi.common.validator.validatorType.LengthValidator
import uk.org.sytevo.pascofi.common.validator.validatorType.NinIllegalCharacterValidator

class NinInputValidation(
    editText: EditText,
    textInputLayout: TextInputLayout
) : BaseInputValidation(editText, textInputLayout) {


    /**
     * Bounds for LengthValidator: 8 to 20. The base isRequired value is used because the
     * constructor does not pass one.
     */
    override var minLength = 8
    override var maxLength = 20

    override fun validate(): Boolean {
        // All three validators get the same untrimmed text. The array order is the order in which
        // they are handed to BaseValidator.
        val validationResult = BaseValidator.validate(
            arrayOf(LengthValidator(), AlphaNumericValidator(), NinIllegalCharacterValidator()),
            editText.text.toString(),
            isRequired,
            minLength,
            maxLength
        )
        ValidationUtils.setTextLayoutValidationStatus(textInputLayout, validationResult)
        return validationResult.isSuccess
    }
}
