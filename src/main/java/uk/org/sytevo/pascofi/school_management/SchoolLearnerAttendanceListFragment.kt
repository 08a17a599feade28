/*
 * Shows one day's learner register for the current school, optionally narrowed to one class, and
 * lets the user mark each half-day and submit it. Loading goes through the view model: load()
 * requests the list for the chosen date and class, and the collector stores the result in rows,
 * passes it to the register tally and refreshes the adapter. The search text filters rows locally,
 * with no reload. Chip taps save each change through the view model at once, while submit fills
 * unmarked halves in the view model's list and sends that list.
 */
package uk.org.sytevo.pascofi.school_management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import java.time.LocalDate
import kotlinx.coroutines.launch
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.databinding.FragmentLearnerAttendanceListBinding
import uk.org.sytevo.pascofi.databinding.ViewholderSchoolLearnerAttendanceListItemBinding
import uk.org.sytevo.pascofi.school_group_management.models.SchoolGroupModel
import uk.org.sytevo.pascofi.school_management.models.PersonAttendanceModel
import uk.org.sytevo.pascofi.teacher_management.BindingListAdapter
import uk.org.sytevo.pascofi.teacher_management.pickDateOnClick
import uk.org.sytevo.pascofi.teacher_management.currentSchoolUuid

/**
 * The learners' attendance register of a day, for the whole school or one class: each learner is
 * present or absent for the first (AM) and second (PM) half of the day; then submit what is shown.
 */
class SchoolLearnerAttendanceListFragment : Fragment() {
    private var _binding: FragmentLearnerAttendanceListBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val schoolManagementViewModel: SchoolManagementViewModel by activityViewModels()
    /**
     * Defaults to today at the time the fragment is created; date.toString() gives the ISO
     * yyyy-MM-dd text that is sent to the view model.
     */
    private var date = LocalDate.now()
    /**
     * Stays null until a class is picked from the class picker; while it is null, load() asks for
     * the whole school.
     */
    private var schoolGroupUuid: String? = null
    private var query = ""
    /**
     * The last loaded list, kept so that a change of search text can refilter it without a new
     * request.
     */
    private var rows: List<PersonAttendanceModel> = emptyList()
    /**
     * Every list item is filled by bindRow, which also wires that item's chips to the view model.
     */
    private val adapter = BindingListAdapter<PersonAttendanceModel, ViewholderSchoolLearnerAttendanceListItemBinding>(
        ViewholderSchoolLearnerAttendanceListItemBinding::inflate) { row, model -> bindRow(row, model) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentLearnerAttendanceListBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val register = AttendanceRegister(binding.tvCompletenessTally, binding.tvCompletenessPercent, binding.progressBar,
            binding.emptyAttendanceBanner, binding.submittedAttendanceBanner, binding.btnSubmit, partialSubmit = true)
        binding.rvMain.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMain.adapter = adapter
        binding.attendanceDatePicker.setText(date.toString())
        // The picked text must be in ISO yyyy-MM-dd form, because LocalDate.parse throws on any
        // other form; a new date reloads the register.
        binding.attendanceDatePicker.pickDateOnClick { picked ->
            date = LocalDate.parse(picked)
            load()
        }
        binding.svSearchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves the submit action to the SearchView; the filtering has
            // already happened as the text changed.
            override fun onQueryTextSubmit(text: String?) = false
            override fun onQueryTextChange(text: String?): Boolean {
                query = text ?: ""
                showRows()
                return true
            }
        })
        binding.btnSubmit.setOnClickListener {
            register.confirmSubmit(R.string.submit_learner_attendance_title) {
                // A half-day left unmarked is submitted as absent (in the list the submit sends).
                schoolManagementViewModel.personLearnerAttendanceModelList.forEach {
                    it.attendance_am_status_oid = it.attendance_am_status_oid ?: "absent"
                    it.attendance_pm_status_oid = it.attendance_pm_status_oid ?: "absent"
                }
                schoolManagementViewModel.submitPersonAttendanceList("learner")
            }
        }
        // Requests the class list before collection starts; only its Success state fills the class
        // picker.
        schoolManagementViewModel.getAttendanceSchoolGroupList(currentSchoolUuid())
        load()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // the collectors never read binding after onDestroyView.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    schoolManagementViewModel.attendanceSchoolGroupList.collect { state ->
                        if (state is LatestSchoolAttendanceGroupListUiState.Success) showGroups(state.schoolGroupList)
                    }
                }
                // Runs alongside the class-list collector launched just above, inside the same
                // repeating block.
                schoolManagementViewModel.schoolLearnerAttendanceList.collect { state ->
                    binding.loadingProgress.isVisible = state is LatestSchoolLearnerAttendanceListUiState.Loading
                    if (state is LatestSchoolLearnerAttendanceListUiState.Success) {
                        rows = state.learnerAttendanceList
                        // A row counts as complete only when both halves have a status, and absent
                        // counts as a status.
                        register.show(rows) { it.attendance_am_status_oid != null && it.attendance_pm_status_oid != null }
                        showRows()
                    }
                }
            }
        }
    }

    private fun showGroups(groups: List<SchoolGroupModel>) {
        binding.classroomPicker.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1,
            groups.map { it.school_group_name }))
        // position indexes the same groups list the adapter was built from, so the two stay
        // aligned.
        binding.classroomPicker.setOnItemClickListener { _, _, position, _ ->
            schoolGroupUuid = groups[position].uuid
            load()
        }
    }

    private fun load() {
        binding.tvCurrentDate.text = Utils.getReadableLocalDate(date)
        schoolManagementViewModel.getLearnerAttendanceList(currentSchoolUuid(), date.toString(), schoolGroupUuid)
    }

    private fun showRows() {
        // Matches name or identifier, ignoring case; for example, the query "07" keeps a learner
        // whose identifier is "B-1207". A blank query shows every row.
        adapter.items = rows.filter {
            query.isBlank() || it.full_name?.contains(query, true) == true || it.identifier?.contains(query, true) == true
        }
    }

    private fun bindRow(row: ViewholderSchoolLearnerAttendanceListItemBinding, model: PersonAttendanceModel) {
        // A row whose submitted value is non-zero gets disabled chips, so it cannot be changed
        // here.
        val open = model.submitted.toInt() == 0
        row.tvLearnerName.text = model.full_name
        row.tvLearnerIdentifier.text = model.identifier
        row.tvSchoolGroup.text = model.school_group_name
        row.amChip.isChecked = model.attendance_am_status_oid == "present"
        row.pmChip.isChecked = model.attendance_pm_status_oid == "present"
        row.amChip.isEnabled = open
        row.pmChip.isEnabled = open
        // Saves changed copies: the rows shown stay as they are until the register reloads.
        var current = model
        row.amChip.setOnClickListener {
            // The chip's checked state, read inside its click listener, becomes the new status for
            // that half-day.
            current = current.copy(attendance_am_status_oid = presence(row.amChip.isChecked))
            schoolManagementViewModel.updatePersonAttendance(current)
        }
        row.pmChip.setOnClickListener {
            current = current.copy(attendance_pm_status_oid = presence(row.pmChip.isChecked))
            schoolManagementViewModel.updatePersonAttendance(current)
        }
    }

    private fun presence(present: Boolean) = if (present) "present" else "absent"

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so that the destroyed view is not held; the collectors have
        // already stopped with the view lifecycle.
        _binding = null
    }
}
