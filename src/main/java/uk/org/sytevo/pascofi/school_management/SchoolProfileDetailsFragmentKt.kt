/*
 * Shows one school's details and lets the user edit and save them. When the view is created, it
 * asks the shared view model to load the current school, then collects the school detail state and
 * copies each Success into a local working model and the text fields. The three picked fields
 * write their id and name into that working model as soon as a choice is made. The typed fields
 * are read only at save time, copied over the working model and passed to the view model's
 * updateSchool.
 */
package uk.org.sytevo.pascofi.school_management

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.data.entities.OptionList
import uk.org.sytevo.pascofi.databinding.FragmentSchoolProfileDetailsBinding
import uk.org.sytevo.pascofi.school_management.models.SchoolModel
import uk.org.sytevo.pascofi.teacher_management.pickOption

private const val TAG = "SchoolProfileDetailsFragment"

/** The current school's details: shown read-only; Edit opens the fields, Save stores them through UpdateSchoolTask. */
class SchoolProfileDetailsFragment : Fragment() {
    /**
     * Scoped to the activity, so the current school and the detail state are shared with any other
     * fragment of the same activity.
     */
    private val viewModel: SchoolManagementViewModel by activityViewModels()
    private var _binding: FragmentSchoolProfileDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Working copy that picks and saves build on; it stays a default model until the first Success
     * arrives.
     */
    private var school = SchoolModel()

    private val editable get() = with(binding) {
        listOf(tlSchoolName, tlEmisId, tlWaecId, tlPayrollSid, tlEducationLevel, tlDistrictOffice, tlChiefdom, tlSection, tlTown,
            tlAddress, tlTabletPhoneNumber)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSchoolProfileDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setEditing(false)
        binding.btEdit.setOnClickListener { setEditing(true) }
        binding.btSave.setOnClickListener { save() }
        binding.btTimetable.setOnClickListener { findNavController().navigate(R.id.SchoolTimetableFragment) }
        // The level, district office and chiefdom are option ids: picked from their option lists.
        pickOnClick(binding.etEducationLevel, "education_level") { school.education_level_oid = it.item_id; school.education_level_name = it.item_name }
        pickOnClick(binding.etDistrictOffice, "district_office") { school.district_office_uuid = it.item_id; school.district_office_name = it.item_name }
        pickOnClick(binding.etChiefdom, "chiefdom") { school.chiefdom_id = it.item_id; school.chiefdom_name = it.item_name }
        viewModel.getSchoolDetail(viewModel.currentSchool.uuid)
        collectWhileStarted {
            viewModel.schoolDetail.collect { state ->
                if (state is LatestSchoolDetailUiState.Success) show(state.school)
                if (state is LatestSchoolDetailUiState.Error) Log.e(TAG, "School detail", state.exception)
            }
        }
    }

    private fun pickOnClick(field: EditText, listName: String, onPicked: (OptionList) -> Unit) {
        // Not focusable, so a tap opens the option picker instead of letting the user type an id
        // by hand.
        field.isFocusable = false
        field.setOnClickListener {
            pickOption(requireContext(), listName, null) {
                onPicked(it)
                field.setText(it.item_name)
            }
        }
    }

    private fun show(model: SchoolModel) = with(binding) {
        // A copy, so picker edits to the working model do not change the emitted state object.
        school = model.copy()
        etSchoolName.setText(model.name)
        etEmisId.setText(model.emis_id)
        etWaecId.setText(model.waec_id)
        etPayrollSid.setText(model.payroll_sid)
        etEducationLevel.setText(model.education_level_name)
        etDistrictOffice.setText(model.district_office_name)
        etChiefdom.setText(model.chiefdom_name)
        etSection.setText(model.section_name)
        etTown.setText(model.town_name)
        etAddress.setText(model.address)
        etTabletPhoneNumber.setText(model.tablet_phone_number)
    }

    private fun setEditing(editing: Boolean) {
        editable.forEach { it.isEnabled = editing }
        binding.btEdit.visibility = if (editing) View.GONE else View.VISIBLE
        binding.btSave.visibility = if (editing) View.VISIBLE else View.GONE
    }

    private fun save() = with(binding) {
        // The level, district office and chiefdom are not read from text here, because their ids
        // and names already sit in the working model from show or a pick.
        val updated = school.copy(
            name = etSchoolName.text.toString(),
            emis_id = etEmisId.text.toString(),
            waec_id = etWaecId.text.toString(),
            payroll_sid = etPayrollSid.text.toString(),
            section_name = etSection.text.toString(),
            town_name = etTown.text.toString(),
            address = etAddress.text.toString(),
            tablet_phone_number = etTabletPhoneNumber.text.toString(),
        )
        viewModel.updateSchool(updated)
        setEditing(false)
        Toast.makeText(requireContext(), R.string.save_successful, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding, since the views are gone while the fragment itself may live on.
        _binding = null
    }
}
