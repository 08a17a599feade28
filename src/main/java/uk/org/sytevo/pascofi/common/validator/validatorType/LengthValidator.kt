/*
 * Checks a value's length against inclusive bounds and picks one of three resource messages, each
 * filled with the bound that was broken.
 */
package uk.org.sytevo.pascofi.common.validator.validatorType

import uk.org.sytevo.pascofi.MainApplication.ResourceUtils
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.validator.base.BaseValidator
import uk.org.sytevo.pascofi.common.validator.base.ValidationResult

class LengthValidator : BaseValidator() {
    /**
     * Equal bounds demand that exact length: with 8 and 8, lengths 7 and 9 both get the exact
     * message. With 2 and 5, length 1 gets the minimum message and length 6 the maximum one.
     */
    override fun validate(value: String, minLength: Int, maxLength: Int): ValidationResult = when {
        minLength == maxLength -> check(value.length == minLength) { ResourceUtils.getString(R.string.string_validation_length_exact, minLength) }
        value.length < minLength -> check(false) { ResourceUtils.getString(R.string.string_validation_length_min, minLength) }
        else -> check(value.length <= maxLength) { ResourceUtils.getString(R.string.string_validation_length_max, maxLength) }
    }
}
