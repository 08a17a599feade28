/*
 * Exercises the validator rules. One part runs a chain of length, alphanumeric and national-id
 * character rules through BaseValidator's companion validate, which lets an empty optional value
 * pass and reports the first failing rule's message. The other part covers the comparison
 * validator's unique, after and period checks on time strings.
 */
package uk.org.sytevo.pascofi.common.validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.org.sytevo.pascofi.common.validator.base.BaseValidator;
import uk.org.sytevo.pascofi.common.validator.validatorType.AlphaNumericValidator;
import uk.org.sytevo.pascofi.common.validator.validatorType.ComparisonValidator;
import uk.org.sytevo.pascofi.common.validator.validatorType.LengthValidator;
import uk.org.sytevo.pascofi.common.validator.validatorType.NinIllegalCharacterValidator;

/** The rules behind the input validations. */
@RunWith(RobolectricTestRunner.class)
public class ValidatorTest {
    /**
     * Order matters: the chain reports its first failure, so length is judged before characters.
     */
    static final BaseValidator[] NIN = {new LengthValidator(), new AlphaNumericValidator(), new NinIllegalCharacterValidator()};

    @Test
    public void emptyValuePassesUnlessRequiredAndTheFirstFailingRuleSpeaks() {
        assertTrue(BaseValidator.Companion.validate(NIN, "", false, 8, 20).isSuccess());
        assertEquals("This field can't be empty", BaseValidator.Companion.validate(NIN, "", true, 8, 20).getErrorMessage());
        // "SL-1" is four characters and fails on length first, so the hyphen is never reported.
        assertEquals("Must be at least 8 characters", BaseValidator.Companion.validate(NIN, "SL-1", false, 8, 20).getErrorMessage());
        // Eight characters pass the length rule, which leaves the hyphen to fail the alphanumeric
        // rule.
        assertEquals("Only letters and numbers are allowed", BaseValidator.Companion.validate(NIN, "SL-12345", false, 8, 20).getErrorMessage());
        // Only letters and digits, yet it is refused, so the lowercase letters are left for the
        // third rule to reject.
        assertFalse(BaseValidator.Companion.validate(NIN, "sl123456", false, 8, 20).isSuccess());
        assertTrue(BaseValidator.Companion.validate(NIN, "SL123456", false, 8, 20).isSuccess());
        // A minimum equal to the maximum switches the message to "exactly".
        assertEquals("Must be exactly 8 characters", new LengthValidator().validate("1234567", 8, 8).getErrorMessage());
    }

    @Test
    public void comparisonRefusesATakenValueAndChecksLessonTimes() {
        ComparisonValidator c = new ComparisonValidator();
        // Under "unique" a value equal to the compared one counts as taken, while an empty
        // compared value passes.
        assertFalse(c.validate("N-1", "N-1", "unique", 0, "taken").isSuccess());
        assertTrue(c.validate("N-1", "", "unique", 0, "taken").isSuccess());
        assertTrue(c.validate("08:40", "08:00", "after", 0, "late").isSuccess());
        assertFalse(c.validate("08:00", "08:40", "after", 0, "late").isSuccess());
        // 08:00 to 10:00 is 120 minutes and passes with limit 2, while one minute more fails, so
        // the limit is inclusive.
        assertTrue(c.validate("10:00", "08:00", "period", 2, "long").isSuccess());
        assertFalse(c.validate("10:01", "08:00", "period", 2, "long").isSuccess());
    }
}
