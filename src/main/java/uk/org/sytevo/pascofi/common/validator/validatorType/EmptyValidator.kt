/*
 * Rejects values that are empty or hold only whitespace, since isNotBlank treats both as blank;
 * three spaces, for example, fail. The length bounds play no part.
 */
package uk.org.sytevo.pascofi.common.validator.validatorType

import uk.org.sytevo.pascofi.MainApplication.ResourceUtils
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.validator.base.BaseValidator
import uk.org.sytevo.pascofi.common.validator.base.ValidationResult

class EmptyValidator : BaseValidator() {
    override fun validate(value: String, minLength: Int, maxLength: Int): ValidationResult =
        check(value.isNotBlank()) { ResourceUtils.getString(R.string.field_cant_be_empty) }
}
