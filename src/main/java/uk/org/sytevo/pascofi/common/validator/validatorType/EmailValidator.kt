/*
 * Accepts a value only when the whole string matches Android's built-in email address pattern;
 * matches() rejects partial matches, an empty string fails, and the length bounds play no part.
 */
package uk.org.sytevo.pascofi.common.validator.validatorType

import uk.org.sytevo.pascofi.MainApplication.ResourceUtils
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.validator.base.BaseValidator
import uk.org.sytevo.pascofi.common.validator.base.ValidationResult

class EmailValidator : BaseValidator() {
    override fun validate(value: String, minLength: Int, maxLength: Int): ValidationResult =
        check(android.util.Patterns.EMAIL_ADDRESS.matcher(value).matches()) { ResourceUtils.getString(R.string.email_validation_invalid_format) }
}
