/*
 * Fails a value as soon as it holds any lower-case letter; digits, spaces and other symbols all
 * pass, and so does an empty value.
 */
package uk.org.sytevo.pascofi.common.validator.validatorType

import uk.org.sytevo.pascofi.MainApplication.ResourceUtils
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.validator.base.BaseValidator
import uk.org.sytevo.pascofi.common.validator.base.ValidationResult

/** A NIN is written in capitals: lower-case letters never occur in one. */
class NinIllegalCharacterValidator : BaseValidator() {
    /**
     * isLowerCase is Unicode-aware, so lower-case letters outside ASCII fail too.
     */
    override fun validate(value: String, minLength: Int, maxLength: Int): ValidationResult =
        check(value.none { it.isLowerCase() }) { ResourceUtils.getString(R.string.nin_validation_never_contain) }
}
