/*
 * Fails an admission number when the learner DAO reports it as already in use. The lookup takes
 * the typed number plus the school and learner UUIDs held in extraData1 and extraData2.
 * ComparisonValidator then compares the found value with the typed one, and the outcome is shown
 * on the TextInputLayout.
 */
package uk.org.sytevo.pascofi.common.validator.inputValidation

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.data.database.AppDatabase
import uk.org.sytevo.pascofi.common.validator.ValidationUtils
import uk.org.sytevo.pascofi.common.validator.base.BaseInputValidation
import uk.org.sytevo.pascofi.common.validator.validatorType.ComparisonValidator

class LearnerAdmissionNumberValidation(
    editText: EditText,
    textInputLayout: TextInputLayout,
    schoolUuid: String,
    learnerUuid: String
) : BaseInputValidation(editText, textInputLayout, extraData1 = schoolUuid, extraData2 = learnerUuid) {

    override fun validate(): Boolean {
        // With no database instance the check is skipped: the field passes and no status is set on
        // the layout.
        val learnerManagementDao = AppDatabase.getInstance()?.learnerManagementDao() ?: return true

        val admissionNumber = editText.text.toString()
        // A null lookup result becomes an empty string, so ComparisonValidator always receives a
        // non-null comparable value.
        val dbAdmissionNumber = learnerManagementDao.checkAdmissionNumberExists(
            admissionNumber,
            extraData1, extraData2
        ) ?: ""

        val validationResult = ComparisonValidator().validate(
            value = admissionNumber,
            comparableValue = dbAdmissionNumber,
            errorMessage = editText.context.getString(R.string.learner_validation_number_already_assigned)
        )

        ValidationUtils.setTextLayoutValidationStatus(textInputLayout, validationResult)
        return validationResult.isSuccess
    }
}
