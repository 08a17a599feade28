/*
 * Tests a value against a second value, picked by operator name and failing with the caller's own
 * message; any unknown operator falls to the uniqueness test, and the two time operators measure
 * minutes from comparableValue to value.
 */
package uk.org.sytevo.pascofi.common.validator.validatorType

import java.time.Duration
import java.time.LocalTime
import uk.org.sytevo.pascofi.common.validator.base.BaseValidator.Companion.check
import uk.org.sytevo.pascofi.common.validator.base.ValidationResult

/**
 * Compares value with comparableValue: by default it fails when both are the same non-empty value (already taken);
 * "after": the time value must be later than comparableValue; "period": at most period hours after it.
 */
class ComparisonValidator {
    /**
     * Example: comparableValue 09:30 and value 11:00 give 90 minutes, so "after" passes, and
     * "period" with period 2 passes since 90 ≤ 120 but fails with period 1; period * 60L is
     * computed as a Long, so a large period cannot overflow Int.
     */
    fun validate(value: String, comparableValue: String, operator: String = "unique", period: Int = 0, errorMessage: String): ValidationResult =
        when (operator) {
            "after" -> check(minutesBetween(comparableValue, value)?.let { it > 0 } ?: false) { errorMessage }
            "period" -> check(minutesBetween(comparableValue, value)?.let { it <= period * 60L } ?: false) { errorMessage }
            else -> check(comparableValue.isEmpty() || value != comparableValue) { errorMessage }
        }

    /**
     * Parses both strings as times of day, such as 09:30; any parse failure returns null, which
     * makes both time operators fail.
     */
    private fun minutesBetween(start: String, end: String): Long? = try {
        Duration.between(LocalTime.parse(start), LocalTime.parse(end)).toMinutes()
    } catch (e: Exception) {
        null
    }
}
