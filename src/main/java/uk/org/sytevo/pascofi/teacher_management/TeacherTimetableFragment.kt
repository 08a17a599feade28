/*
 * Shows one teacher's weekly timetable as seven per-day lists, each hidden when it has no entries.
 * The teacher comes from the navigation arguments, or, when there are none as in the profile
 * pager, from the view model's selected teacher. For each teacher it switches to that teacher's
 * timetable flow, sorts the entries by start time and splits them by day. Tapping an entry, or Add
 * entry, puts the entry on the shared view model and opens TimetableEntryDialog, which reads it
 * from there.
 */
package uk.org.sytevo.pascofi.teacher_management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import uk.org.sytevo.pascofi.databinding.FragmentTeacherTimetableBinding
import uk.org.sytevo.pascofi.databinding.ItemTeacherTimetableBinding
import uk.org.sytevo.pascofi.school_management.SelectedTeacherModelUiState
import uk.org.sytevo.pascofi.teacher_management.models.TeacherModel
import uk.org.sytevo.pascofi.teacher_management.models.TeacherTimetableModel

/**
 * A teacher's week: one list per day (an entry's day oid names its weekday, e.g. "3_wednesday"). Shows the teacher passed in, or as a profile page the selected teacher. Entries open the
 * entry dialog; "Add entry" opens it empty.
 */
class TeacherTimetableFragment : Fragment() {
    private val teacherManagementViewModel: TeacherManagementViewModel by activityViewModels()
    /**
     * The last teacher received; Add entry does nothing until one has arrived.
     */
    private var teacher: TeacherModel? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTeacherTimetableBinding.inflate(inflater, container, false)
        // Index i of days, dayLists and dayRows refers to the same weekday, so the three lists
        // must keep one order.
        val days = listOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday")
        val dayLists = listOf(binding.rvMonday, binding.rvTuesday, binding.rvWednesday, binding.rvThursday,
            binding.rvFriday, binding.rvSaturday, binding.rvSunday)
        val dayRows = listOf(binding.llMonday, binding.llTuesday, binding.llWednesday, binding.llThursday,
            binding.llFriday, binding.llSaturday, binding.llSunday)
        // One adapter per day. Each row shows the subject name, or the free-text subject when the
        // name is null.
        val adapters = dayLists.map { list ->
            BindingListAdapter<TeacherTimetableModel, ItemTeacherTimetableBinding>(ItemTeacherTimetableBinding::inflate) { row, entry ->
                row.tvSubject.text = entry.school_subject_name ?: entry.school_subject_other
                row.tvTimeStart.text = entry.start_time
                row.tvTimeEnd.text = entry.end_time
                row.root.setOnClickListener { openEntry(entry) }
            }.also {
                list.layoutManager = LinearLayoutManager(requireContext())
                list.adapter = it
            }
        }
        binding.btAddEntry.setOnClickListener {
            // A new entry carries only the teacher and school uuids; its null uuid tells the
            // dialog it is new.
            teacher?.let { openEntry(TeacherTimetableModel().apply { teacher_uuid = it.uuid; school_uuid = it.school_uuid }) }
        }
        val passed = arguments?.let { TeacherTimetableFragmentArgs.fromBundle(it).teacher }
        // flowOf emits the passed teacher once; the selected-teacher path drops states that are
        // not Success.
        val teacherFlow = if (passed != null) flowOf(passed)
        else teacherManagementViewModel.selectedTeacher.map { (it as? SelectedTeacherModelUiState.Success)?.teacherModel }.filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // flatMapLatest cancels the previous teacher's timetable flow when a new teacher
                // arrives, so the lists never mix two teachers.
                teacherFlow.flatMapLatest {
                    teacher = it
                    binding.tvTitle.text = it.full_name
                    teacherManagementViewModel.getTeacherTimetableList(it.uuid!!)
                }.collect { entries ->
                    val sorted = entries.sortedBy { it.start_time }
                    adapters.forEachIndexed { i, adapter ->
                        adapter.items = sorted.filter { it.day_of_the_week_oid?.lowercase()?.let { o -> o.contains(days[i]) || o == "${i + 1}" } == true }
                        dayRows[i].isVisible = adapter.items.isNotEmpty()
                    }
                    // Checks the unfiltered list, so entries with unmatched days hide the empty
                    // message even though no row shows.
                    binding.tvEmpty.isVisible = entries.isEmpty()
                    // The spinner hides after the first result and stays hidden.
                    binding.progressBar.isVisible = false
                }
            }
        }
        return binding.root
    }

    private fun openEntry(entry: TeacherTimetableModel) {
        // The dialog takes its entry from the view model, not from fragment arguments.
        teacherManagementViewModel.timetableEntry = entry
        TimetableEntryDialog().show(childFragmentManager, "timetableEntry")
    }
}
