/*
 * Fails a school group name when the DAO finds a group with the same name and level in the school,
 * excluding the group in extraData2. The level id is read from a tag on associatedField1. The
 * check is skipped when there is no database or no level is selected. An empty name that clashes
 * gets its own message, and the chosen result is shown on the TextInputLayout.
 */
package uk.org.sytevo.pascofi.common.validator.inputValidation

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.data.database.AppDatabase
import uk.org.sytevo.pascofi.common.validator.ValidationUtils
import uk.org.sytevo.pascofi.common.validator.base.BaseInputValidation
import uk.org.sytevo.pascofi.common.validator.base.ValidationResult

class SchoolGroupNameValidation(
    editText: EditText,
    textInputLayout: TextInputLayout,
    schoolUuid: String,
    schoolGroupUuid: String,
    schoolGroupLevelOid: EditText?
) : BaseInputValidation(editText, textInputLayout, extraData1 = schoolUuid, extraData2 = schoolGroupUuid, associatedField1 = schoolGroupLevelOid) {

    override fun validate(): Boolean {
        // With no database instance the field passes and the layout status is left unchanged.
        val db = AppDatabase.getInstance()?.schoolGroupManagementDao() ?: return true

        // The selected level id is stored as a tag on the level field
        val schoolGroupLevelId = associatedField1?.getTag(R.string.idTag)?.toString().orEmpty()
        // No selected level means there is nothing to compare, so the method returns true without
        // touching the layout.
        if (schoolGroupLevelId.isEmpty()) return true

        // The name is trimmed before the lookup, so "  Class A " is looked up as "Class A", and a
        // blank name becomes empty.
        val schoolGroupName = editText.text.toString().trim()

        // The arguments are the name, the school UUID, the level id and the current group UUID. A
        // non-null result marks a clash.
        val duplicateClass = db.checkDuplicateSchoolGroupNameAndLevel(
            schoolGroupName,
            extraData1,
            schoolGroupLevelId,
            extraData2
        )

        val validationResult = when {
            // This case must come before the general clash case, or an empty clashing name would
            // get the same-name message.
            duplicateClass != null && schoolGroupName.isEmpty() -> {
                ValidationResult(
                    isSuccess = false,
                    errorMessage = editText.context.getString(R.string.school_group_name_empty_same_level)
                )
            }
            // Any other clash, meaning a non-empty name already used at this level.
            duplicateClass != null -> {
                ValidationResult(
                    isSuccess = false,
                    errorMessage = editText.context.getString(R.string.school_group_name_same_name_same_level)
                )
            }
            else -> {
                // No clash found: success with an empty message, which is passed to the layout
                // like any other result.
                ValidationResult(
                    isSuccess = true,
                    errorMessage = ""
                )
            }
        }

        ValidationUtils.setTextLayoutValidationStatus(textInputLayout, validationResult)
        return validationResult.isSuccess
    }
}
