/*
 * Carries whether a check passed and the message that goes with it.
 */
package uk.org.sytevo.pascofi.common.validator.base

data class ValidationResult(val isSuccess: Boolean, val errorMessage: String)
