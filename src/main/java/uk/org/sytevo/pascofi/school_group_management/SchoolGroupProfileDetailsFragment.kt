/*
 * Edits a class's name and level in a form filled from the view model's current class, or left
 * blank when that is null. The level field is never typed into: tapping it opens an option picker
 * that sets both the shown name and the option id tag. Save runs the required checks, then the
 * name check, then passes the trimmed name and level id to the view model. It copies them onto the
 * current class model and pops back.
 */
package uk.org.sytevo.pascofi.school_group_management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.validator.inputValidation.RequiredDialogValidation
import uk.org.sytevo.pascofi.common.validator.inputValidation.SchoolGroupNameValidation
import uk.org.sytevo.pascofi.school_management.SchoolManagementViewModel
import uk.org.sytevo.pascofi.teacher_management.pickOption

/** Adds a class to the current school, or edits the current class: its name and level, unique together in the school. */
class SchoolGroupProfileDetailsFragment : Fragment() {
    /**
     * Scoped to the activity, so it holds the current class and school set by the class profile
     * screen.
     */
    private val viewModel: SchoolManagementViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_school_group_profile_details, container, false)
        val etName = view.findViewById<EditText>(R.id.etSchoolGroupName)!!
        val tlName = view.findViewById<TextInputLayout>(R.id.tlSchoolGroupName)!!
        val etLevel = view.findViewById<EditText>(R.id.etSchoolGroupLevel)!!
        val tlLevel = view.findViewById<TextInputLayout>(R.id.tlSchoolGroupLevel)!!
        // Null when adding a class, which leaves both fields empty and gives the name rule no
        // class uuid.
        val group = viewModel.currentSchoolGroup
        etName.setText(group?.school_group_name)
        etLevel.setText(group?.school_group_level_name)
        // The name rule reads the level's option id from this tag.
        etLevel.setTag(R.string.idTag, group?.school_group_level_oid)
        // Picker results replace both text and tag together, so the shown level and its id stay in
        // step.
        etLevel.setOnClickListener {
            pickOption(requireContext(), "school_group_level", tlLevel.hint) {
                etLevel.setText(it.item_name)
                etLevel.setTag(R.string.idTag, it.item_id)
            }
        }
        view.findViewById<View>(R.id.bt_save)!!.setOnClickListener {
            // Both rules are mapped before all() is checked, so each one runs and marks its own
            // field even when the other fails.
            val rules = listOf(RequiredDialogValidation(etName, tlName), RequiredDialogValidation(etLevel, tlLevel))
            // The name rule runs only once both are given: it would clear the required error of an empty name.
            if (rules.map { it.validate() }.all { it } &&
                SchoolGroupNameValidation(etName, tlName, viewModel.currentSchool.uuid, group?.uuid ?: "", etLevel).validate()) {
                // The id is read from the tag, set by the prefill or the picker, not from the
                // shown level name.
                val levelOid = etLevel.getTag(R.string.idTag).toString()
                viewModel.saveSchoolGroup(etName.text.toString().trim(), levelOid)
                // The class profile shown on return reads this model.
                group?.apply { school_group_name = etName.text.toString().trim(); school_group_level_name = etLevel.text.toString(); school_group_level_oid = levelOid }
                // Returns to whichever screen opened the form, both when adding and when editing.
                findNavController().popBackStack()
            }
        }
        return view
    }
}
