/*
 * Validates a lesson's end time against its start time. The end field is editText and the start
 * field is associatedField1. It first requires the end to be non-empty, then runs
 * ComparisonValidator with "after", then with "period" and the hour limit from extraData1. Each
 * step runs only if the one before passed, so the layout shows the first failure.
 */
package uk.org.sytevo.pascofi.common.validator.inputValidation

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.validator.ValidationUtils
import uk.org.sytevo.pascofi.common.validator.base.BaseInputValidation
import uk.org.sytevo.pascofi.common.validator.validatorType.ComparisonValidator
import uk.org.sytevo.pascofi.common.validator.validatorType.EmptyValidator

class TimetableLessonTimingValidation(etStartDate: EditText, etEndDate: EditText, tiEndDate: TextInputLayout, maxDurationInHours: String) :
    BaseInputValidation(
        editText = etEndDate,
        textInputLayout = tiEndDate,
        associatedField1 = etStartDate,
        extraData1 = maxDurationInHours
    ){
    override fun validate(): Boolean {

        // Both times are trimmed before comparison. The emptiness check below uses the untrimmed
        // end text.
        val startsAt = associatedField1?.text.toString().trim()
        val endsAt = editText.text.toString().trim()
        // extraData1 must hold a whole number of hours: "2" gives 2, while a non-numeric string
        // makes toInt throw NumberFormatException before any check runs.
        val maxPeriodInHours = extraData1.toInt()

        var validationResult = EmptyValidator().validate(
            value = editText.text.toString()
        )

        // Skipped when the end is empty, so the empty-field message is not replaced by a
        // comparison message.
        if (validationResult.isSuccess){
            validationResult = ComparisonValidator().validate(
                value = endsAt,
                comparableValue = startsAt,
                operator = "after",
                errorMessage = editText.context.getString(R.string.timetable_validation_end_after_start)
            )
        }

        // The duration limit is checked only once the end is known to be after the start.
        if (validationResult.isSuccess){
            validationResult = ComparisonValidator().validate(
                value = endsAt,
                comparableValue = startsAt,
                operator = "period",
                period = maxPeriodInHours,
                errorMessage = editText.context.getString(R.string.timetable_validation_class_duration)
            )
        }

        // Whichever result ended the chain decides the layout's status and the returned value.
        ValidationUtils.setTextLayoutValidationStatus(textInputLayout, validationResult)
        return validationResult.isSuccess
    }
}
