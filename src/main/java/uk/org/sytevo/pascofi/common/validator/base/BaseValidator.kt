/*
 * Base for single-rule validators, with companion helpers that run several validators and build
 * results.
 */
package uk.org.sytevo.pascofi.common.validator.base

import uk.org.sytevo.pascofi.common.validator.validatorType.EmptyValidator

abstract class BaseValidator {
    abstract fun validate(value: String, minLength: Int = 0, maxLength: Int = Int.MAX_VALUE): ValidationResult

    companion object {
        val SUCCESS = ValidationResult(true, "")

        /** An empty value passes unless it is required; else the first failing validator's result. */
        fun validate(validators: Array<out BaseValidator>, value: String, isRequired: Boolean,
                     minLength: Int = 0, maxLength: Int = Int.MAX_VALUE): ValidationResult {
            // Example: an empty value with isRequired false passes without any validator running.
            if (value.isEmpty()) return if (isRequired) EmptyValidator().validate(value) else SUCCESS
            // Every validator runs in array order before the first failure is picked.
            return validators.map { it.validate(value, minLength, maxLength) }.firstOrNull { !it.isSuccess } ?: SUCCESS
        }

        /**
         * The message lambda is evaluated only on failure.
         */
        fun check(ok: Boolean, message: () -> String) = if (ok) SUCCESS else ValidationResult(false, message())
    }
}
