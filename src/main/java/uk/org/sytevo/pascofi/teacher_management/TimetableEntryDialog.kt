/*
 * Edits one timetable entry that the caller has put on the view model's timetableEntry, then
 * inserts, updates or deletes it through the view model and dismisses. Day and subject come from
 * option pickers and are held as local oids until save; the times come from a 24-hour time picker.
 * A null entry uuid marks a new entry, which opens editable and without Remove. An existing entry
 * opens read-only with Edit and Remove. Save checks that day and subject are set and that the
 * lesson timing passes, and only then writes the fields onto the entry object.
 */
package uk.org.sytevo.pascofi.teacher_management

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import java.time.LocalTime
import kotlinx.coroutines.launch
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.validator.inputValidation.TimetableLessonTimingValidation
import uk.org.sytevo.pascofi.databinding.DialogFragmentTimetableEntryBinding

/** Longest lesson the timetable accepts, in hours. */
private const val MAX_LESSON_HOURS = "4"

/**
 * Adds, edits or removes the timetable entry held by the view model: day, subject, start and end.
 * An existing entry opens read-only until Edit.
 */
class TimetableEntryDialog : DialogFragment() {
    private val teacherManagementViewModel: TeacherManagementViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFragmentTimetableEntryBinding.inflate(inflater, container, false)
        // With no entry there is nothing to edit, so the dialog dismisses itself and returns the
        // bare view.
        val entry = teacherManagementViewModel.timetableEntry ?: return binding.root.also { dismiss() }
        val isNew = entry.uuid == null
        // Picked oids stay local, so closing after a pick leaves the entry unchanged.
        var dayOid = entry.day_of_the_week_oid
        var subjectOid = entry.school_subject_oid
        // Switches inputs and buttons together. Remove shows only for a stored entry that is not
        // being edited.
        fun setEditing(editing: Boolean) {
            listOf(binding.tiTableDay, binding.tiTableSubject, binding.tiTableSubjectOther, binding.tiTableStartTime,
                binding.tiTableEndTime).forEach { it.isEnabled = editing }
            binding.btTableSave.isVisible = editing
            binding.btTableEdit.isVisible = !editing
            binding.btTableRemove.isVisible = !isNew && !editing
        }
        // Shows the label, falling back to the oid when the label is null.
        binding.etTableDay.setText(entry.day_of_the_week_name ?: entry.day_of_the_week_oid)
        binding.etTableSubject.setText(entry.school_subject_name ?: entry.school_subject_oid)
        binding.etTableSubjectOther.setText(entry.school_subject_other)
        binding.etTableStartTime.setText(entry.start_time)
        binding.etTableEndTime.setText(entry.end_time)
        setEditing(isNew)
        binding.etTableDay.setOnClickListener {
            pickOption(requireContext(), "day_of_the_week", getString(R.string.day)) {
                dayOid = it.item_id
                binding.etTableDay.setText(it.item_name)
                binding.tiTableDay.error = null
            }
        }
        binding.etTableSubject.setOnClickListener {
            pickOption(requireContext(), "school_subject", getString(R.string.subject)) {
                subjectOid = it.item_id
                binding.etTableSubject.setText(it.item_name)
                binding.tiTableSubject.error = null
            }
        }
        binding.etTableStartTime.pickTimeOnClick()
        binding.etTableEndTime.pickTimeOnClick()
        binding.btTableEdit.setOnClickListener { setEditing(true) }
        binding.btClose.setOnClickListener { dismiss() }
        binding.btTableRemove.setOnClickListener {
            lifecycleScope.launch {
                teacherManagementViewModel.deleteTimetableEntry(entry)
                dismiss()
            }
        }
        binding.btTableSave.setOnClickListener {
            val required = getString(R.string.required_validation_message)
            // Both required errors are set before anything returns, so every missing field shows
            // at once; a later pick clears its own error.
            binding.tiTableDay.error = if (dayOid == null) required else null
            binding.tiTableSubject.error = if (subjectOid == null) required else null
            // The timing check receives both time fields, the end-time layout and the hour limit.
            val timingValid = TimetableLessonTimingValidation(binding.etTableStartTime, binding.etTableEndTime,
                binding.tiTableEndTime, MAX_LESSON_HOURS).validate()
            // Nothing is written to the entry unless every check passes.
            if (!timingValid || binding.tiTableDay.error != null || binding.tiTableSubject.error != null) return@setOnClickListener
            // Writes into the same object the view model holds, which is also the object the
            // timetable list passed in.
            entry.day_of_the_week_oid = dayOid
            entry.school_subject_oid = subjectOid
            entry.start_time = binding.etTableStartTime.text.toString()
            entry.end_time = binding.etTableEndTime.text.toString()
            // An empty free-text field is stored as an empty string, not null.
            entry.school_subject_other = binding.etTableSubjectOther.text?.toString()
            lifecycleScope.launch {
                // isNew decides between insert and update, and dismiss waits for that call to
                // return.
                if (isNew) teacherManagementViewModel.insertTimetableEntry(entry)
                else teacherManagementViewModel.updateTimetableEntryAsync(entry)
                dismiss()
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // A wrap-content window squeezes the form; the entry uses the screen's width.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /** Shows a time picker on clicks and writes the time as HH:mm. */
    private fun EditText.pickTimeOnClick() = setOnClickListener {
        // Opens at the field's time when it parses, otherwise at 08:00. For example, "13:30" opens
        // at 13:30 and an empty field at 08:00.
        val current = runCatching { LocalTime.parse(text.toString()) }.getOrDefault(LocalTime.of(8, 0))
        // LocalTime prints HH:mm when seconds are zero, so hour 9 and minute 5 become "09:05";
        // true makes the picker 24-hour.
        TimePickerDialog(context, { _, h, m -> setText(LocalTime.of(h, m).toString()) }, current.hour, current.minute, true).show()
    }
}
