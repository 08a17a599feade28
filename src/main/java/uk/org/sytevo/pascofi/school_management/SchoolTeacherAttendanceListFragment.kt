/*
 * Shows one day's teacher attendance for the current school, lets the user filter it by name or
 * identifier, and lets them mark, verify and submit it through the shared activity view model.
 * load() sets the date label and asks the view model for that date's list. The collector started
 * in onViewCreated stores each Success list in rows, refreshes the register summary and re-applies
 * the search filter. The date picker leads to load() and the search box to showRows(), so rows is
 * the single source the adapter's list is filtered from. Each mark is sent as a copy of the model,
 * so the view model is the only writer.
 */
package uk.org.sytevo.pascofi.school_management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import java.time.LocalDate
import kotlinx.coroutines.launch
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.data.database.AppDatabase
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.databinding.FragmentTeacherAttendanceListBinding
import uk.org.sytevo.pascofi.databinding.ViewholderSchoolTeacherAttendanceListItemBinding
import uk.org.sytevo.pascofi.school_management.models.PersonAttendanceModel
import uk.org.sytevo.pascofi.teacher_management.BindingListAdapter
import uk.org.sytevo.pascofi.teacher_management.pickDateOnClick
import uk.org.sytevo.pascofi.teacher_management.pickOption
import uk.org.sytevo.pascofi.teacher_management.currentSchoolUuid
import uk.org.sytevo.pascofi.teacher_management.optionNames

private const val TAG = "SchoolTeacherAttendanceListFragment"

/**
 * The teachers' attendance register of a day: mark each teacher present, late or absent (with a
 * reason), or verify a teacher by fingerprint and photo by tapping the row; then submit the day.
 */
class SchoolTeacherAttendanceListFragment : Fragment() {
    /**
     * Set only between onCreateView and onDestroyView, so binding throws if it is read outside
     * that span.
     */
    private var _binding: FragmentTeacherAttendanceListBinding? = null
    private val binding get() = _binding!!
    private val schoolManagementViewModel: SchoolManagementViewModel by activityViewModels()
    /**
     * Starts at today and is sent to the view model as ISO yyyy-MM-dd text from toString().
     */
    private var date = LocalDate.now()
    private var query = ""
    /**
     * The last full list received, kept so the search filter can be applied again without
     * reloading.
     */
    private var rows: List<PersonAttendanceModel> = emptyList()
    /**
     * Looked up once, on first use, and used to turn a reason oid into its display name.
     */
    private val reasonNames by lazy { optionNames("absent_reason") }
    private val adapter = BindingListAdapter<PersonAttendanceModel, ViewholderSchoolTeacherAttendanceListItemBinding>(
        ViewholderSchoolTeacherAttendanceListItemBinding::inflate) { row, model -> bindRow(row, model) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentTeacherAttendanceListBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The register receives the summary views and the submit button so it can keep them in
        // line with the list shown.
        val register = AttendanceRegister(binding.tvCompletenessTally, binding.tvCompletenessPercent, binding.progressBar,
            binding.emptyAttendanceBanner, binding.submittedAttendanceBanner, binding.btnSubmit)
        binding.rvMain.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMain.adapter = adapter
        // The picker holds the ISO text, while tvCurrentDate holds the readable form set in
        // load().
        binding.attendanceDatePicker.setText(date.toString())
        binding.attendanceDatePicker.pickDateOnClick { picked ->
            date = LocalDate.parse(picked)
            load()
        }
        binding.svSearchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to the default handling, because filtering already
            // runs on every change.
            override fun onQueryTextSubmit(text: String?) = false
            override fun onQueryTextChange(text: String?): Boolean {
                // A cleared box gives null, which is treated as an empty query so every row is
                // shown.
                query = text ?: ""
                showRows()
                return true
            }
        })
        binding.btnSubmit.setOnClickListener {
            // Nothing is submitted unless the user confirms the dialog.
            register.confirmSubmit(R.string.submit_teacher_attendance_title) {
                schoolManagementViewModel.submitPersonAttendanceList("teacher")
            }
        }
        // The request is made before collection starts, and the collector then shows whatever
        // state the view model holds.
        load()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // binding is touched only while the view exists.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                schoolManagementViewModel.schoolTeacherAttendanceList.collect { state ->
                    binding.loadingProgress.isVisible = state is LatestSchoolTeacherAttendanceListUiState.Loading
                    // Other states leave rows and the shown list as they were.
                    if (state is LatestSchoolTeacherAttendanceListUiState.Success) {
                        rows = state.teacherAttendanceList
                        // A row counts as marked once it has any status.
                        register.show(rows) { it.attendance_status_oid != null }
                        showRows()
                    }
                }
            }
        }
    }

    private fun load() {
        binding.tvCurrentDate.text = Utils.getReadableLocalDate(date)
        schoolManagementViewModel.getTeacherAttendanceList(currentSchoolUuid(), date.toString())
    }

    private fun showRows() {
        // The match ignores case, so "ann" matches "Joanne". A null name or identifier fails the
        // == true test and counts as no match.
        adapter.items = rows.filter {
            query.isBlank() || it.full_name?.contains(query, true) == true || it.identifier?.contains(query, true) == true
        }
    }

    private fun bindRow(row: ViewholderSchoolTeacherAttendanceListItemBinding, model: PersonAttendanceModel) {
        // Any submitted value other than 0 locks the checkboxes and the row tap.
        val open = model.submitted.toInt() == 0
        row.tvTeacherName.text = model.full_name
        row.tvTeacherPin.text = model.identifier
        row.teacherIcon.setImageResource(when (model.sex_oid) {
            "male" -> R.drawable.person_male_128
            "female" -> R.drawable.person_female_128
            else -> R.drawable.persons_2_128
        })
        row.cPresent.isChecked = model.attendance_status_oid == "present"
        row.cLate.isChecked = model.attendance_status_oid == "late"
        row.cAbsent.isChecked = model.attendance_status_oid == "absent"
        row.tvAbsentReason.isVisible = model.attendance_status_oid == "absent"
        // Free text wins over the option name, and the raw oid is shown when no name exists. The
        // text is set even while it is hidden.
        row.tvAbsentReason.text = model.absent_reason_other ?: reasonNames[model.absent_reason_oid] ?: model.absent_reason_oid
        listOf(row.cPresent, row.cLate, row.cAbsent).forEach { it.isEnabled = open }
        row.cPresent.setOnClickListener { mark(model, "present", null) }
        row.cLate.setOnClickListener { mark(model, "late", null) }
        row.cAbsent.setOnClickListener {
            // With no absent reasons set up, absent is marked with no reason. Otherwise the
            // item_id of the picked option becomes the reason.
            if (AppDatabase.getInstance().commonDao().getOptionList("absent_reason").isEmpty()) mark(model, "absent", null)
            else pickOption(requireContext(), "absent_reason", getString(R.string.absent_reason)) { mark(model, "absent", it.item_id) }
        }
        row.root.setOnClickListener {
            // An unmarked teacher is verified as "present". A copy is passed, so the shown model
            // is not shared with the next screen.
            if (open) findNavController().navigate(SchoolTeacherAttendanceListFragmentDirections
                .actionSchoolTeacherAttendanceListFragmentToBiometricVerificationFragment(
                    model.attendance_status_oid ?: "present", model.copy()))
        }
    }

    /** Saves a changed copy: the row shown stays as it is until the register reloads. */
    private fun mark(model: PersonAttendanceModel, status: String, absentReason: String?) {
        // Present and late pass null, so any earlier reason oid is cleared on the copy.
        schoolManagementViewModel.updatePersonAttendance(model.copy(attendance_status_oid = status, absent_reason_oid = absentReason))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
