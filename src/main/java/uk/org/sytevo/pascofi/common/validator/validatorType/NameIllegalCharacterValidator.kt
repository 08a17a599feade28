/*
 * Rejects a name holding any character outside the set the class comment lists; an empty value
 * passes.
 */
package uk.org.sytevo.pascofi.common.validator.validatorType

import uk.org.sytevo.pascofi.MainApplication.ResourceUtils
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.validator.base.BaseValidator
import uk.org.sytevo.pascofi.common.validator.base.ValidationResult

/** Names hold letters, spaces, hyphens, apostrophes and dots only. */
class NameIllegalCharacterValidator : BaseValidator() {
    /**
     * isLetter is Unicode-aware, so accented letters pass, while a digit, as in "A1", fails the
     * whole value.
     */
    override fun validate(value: String, minLength: Int, maxLength: Int): ValidationResult =
        check(value.all { it.isLetter() || it in " -'." }) { ResourceUtils.getString(R.string.name_validation_illegal_characters) }
}
