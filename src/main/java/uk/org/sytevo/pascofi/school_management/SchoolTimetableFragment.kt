/*
 * Shows the current school's week as seven day columns. onViewCreated asks the activity's shared
 * view model to load the school's lessons and collects its UI state. A Success list is split by
 * weekday in show, showDay groups each day's lessons into time slots, and bindSlot fills one row
 * per slot. Tapping a teacher's name loads that teacher from the local database and navigates to
 * the teacher timetable screen.
 */
package uk.org.sytevo.pascofi.school_management

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import uk.org.sytevo.pascofi.common.data.database.AppDatabase
import uk.org.sytevo.pascofi.databinding.FragmentSchoolTimetableBinding
import uk.org.sytevo.pascofi.databinding.ItemSchoolSubjectBinding
import uk.org.sytevo.pascofi.databinding.ItemSchoolTimetableBinding
import uk.org.sytevo.pascofi.databinding.ItemTeacherNameBinding
import uk.org.sytevo.pascofi.school_management.models.SchoolTimetableModel

private const val TAG = "SchoolTimetableFragment"

/** The current school's week: a column per weekday of time slots, each with its lessons; a teacher's name opens that teacher's timetable. */
class SchoolTimetableFragment : Fragment() {
    private val viewModel: SchoolManagementViewModel by activityViewModels()
    private var _binding: FragmentSchoolTimetableBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, so only touch it while the
     * view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSchoolTimetableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.getSchoolTimetable(viewModel.currentSchool.uuid)
        collectWhileStarted {
            viewModel.timetableListFlow.collect { state ->
                binding.progressBar.visibility = if (state is SchoolTimetableListUiState.Loading) View.VISIBLE else View.GONE
                if (state is SchoolTimetableListUiState.Success) show(state.timetableList)
                // An error is only logged, and the columns keep whatever they showed before.
                if (state is SchoolTimetableListUiState.Error) Log.e(TAG, "School timetable", state.exception)
            }
        }
    }

    private fun show(list: List<SchoolTimetableModel>) = with(binding) {
        tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        val columns = listOf("monday" to rvMonday, "tuesday" to rvTuesday, "wednesday" to rvWednesday,
            "thursday" to rvThursday, "friday" to rvFriday, "saturday" to rvSaturday, "sunday" to rvSunday)
        // The index gives each day a number, Monday 1 through Sunday 7. A lesson whose
        // day_of_the_week_oid lowercases to something containing "tuesday", or equals "2", lands
        // in the Tuesday column. An oid that matches no day, or a null one, appears in no column.
        // Every column gets a new adapter even when its list is empty, which clears its old rows.
        columns.forEachIndexed { i, (day, column) ->
            showDay(column, list.filter { it.day_of_the_week_oid?.lowercase()?.let { o -> o.contains(day) || o == "${i + 1}" } == true })
        }
    }

    /** One row per time slot of the day, listing each lesson's subject, class and teacher. */
    private fun showDay(column: RecyclerView, lessons: List<SchoolTimetableModel>) {
        // Lessons that share both start_time and end_time form one slot. Slots keep the order in
        // which their first lesson appears: 08:00–08:40, 08:40–09:20, 08:00–08:40 become two rows,
        // and the first row holds two lessons.
        column.adapter = ModelListAdapter<List<SchoolTimetableModel>, BindingHolder<ItemSchoolTimetableBinding>>(
            { BindingHolder(ItemSchoolTimetableBinding.inflate(layoutInflater, it, false)) },
            { holder, slot -> bindSlot(holder.binding, slot) },
        ).apply { items = lessons.groupBy { it.start_time to it.end_time }.values.toList() }
    }

    private fun bindSlot(row: ItemSchoolTimetableBinding, slot: List<SchoolTimetableModel>) {
        // Every lesson in a slot has the same times, and groupBy never makes an empty group, so
        // the first lesson labels the row.
        row.tvTimeStart.text = slot[0].start_time
        row.tvTimeEnd.text = slot[0].end_time
        row.llSubjects.removeAllViews()
        for (lesson in slot) {
            // The label falls back from the subject name to the free-text other value, then to the
            // raw option id. It is then joined with the class: "English" and "JSS 1" give "English
            // · JSS 1", and a missing class leaves just the subject.
            val subject = lesson.school_subject_name ?: lesson.school_subject_other ?: lesson.school_subject_oid
            ItemSchoolSubjectBinding.inflate(layoutInflater, row.llSubjects, true).tvSubjectName.text =
                listOfNotNull(subject, lesson.school_group_name).joinToString(" · ")
            val teacher = ItemTeacherNameBinding.inflate(layoutInflater, row.llSubjects, true).tvSubjectTeacher
            teacher.text = lesson.teacher_full_name
            teacher.setOnClickListener { openTeacher(lesson.teacher_uuid) }
        }
    }

    /**
     * Runs in the view's lifecycle scope, so the lookup is cancelled if the view is destroyed
     * first. Only the first emission of the teacher query is used. A null uuid skips the lookup
     * and navigates with a null teacher.
     */
    private fun openTeacher(teacherUuid: String?) = viewLifecycleOwner.lifecycleScope.launch {
        val teacher = teacherUuid?.let { AppDatabase.getInstance().teacherManagementDao().getTeacherModel(it).first() }
        findNavController().navigate(SchoolTimetableFragmentDirections.actionSchoolTimetableFragmentToTeacherTimetableFragment(teacher))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
