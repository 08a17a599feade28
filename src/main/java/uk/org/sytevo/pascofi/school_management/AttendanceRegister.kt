/*
 * Computes one register's header from its rows on each show call: counts, percentage, progress
 * bar, banners and whether Submit is enabled. Nothing is submitted here; that happens only in the
 * callback passed to confirmSubmit.
 */
package uk.org.sytevo.pascofi.school_management

import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.databinding.BannerEmptyAttendanceBinding
import uk.org.sytevo.pascofi.databinding.BannerSubmittedAttendanceBinding
import uk.org.sytevo.pascofi.school_management.models.PersonAttendanceModel

/**
 * Header of an attendance register (teachers or learners): completeness tally and percentage, the
 * empty and submitted banners, and Submit, enabled while the day is not submitted yet and, unless
 * [partialSubmit], once every row is marked.
 */
internal class AttendanceRegister(
    private val tally: TextView,
    private val percent: TextView,
    private val progress: ProgressBar,
    private val emptyBanner: BannerEmptyAttendanceBinding,
    private val submittedBanner: BannerSubmittedAttendanceBinding,
    private val submit: Button,
    private val partialSubmit: Boolean = false,
) {
    fun show(rows: List<PersonAttendanceModel>, isMarked: (PersonAttendanceModel) -> Boolean) {
        val marked = rows.count(isMarked)
        // The percentage is an integer rounded down: 3 of 7 marked gives 300 / 7 = 42. An empty
        // register shows 0 and never divides by zero.
        val complete = if (rows.isEmpty()) 0 else marked * 100 / rows.size
        // A single row whose submitted is not 1, such as a person added after submission, hides
        // the banner and stops this from blocking Submit.
        val submitted = rows.isNotEmpty() && rows.all { it.submitted.toInt() == 1 }
        tally.text = "$marked/${rows.size}"
        percent.text = "$complete%"
        progress.progress = complete
        emptyBanner.root.isVisible = rows.isEmpty()
        submittedBanner.root.isVisible = submitted
        // An empty register can never be submitted. Without partialSubmit, 6 of 7 marked keeps
        // Submit disabled.
        submit.isEnabled = rows.isNotEmpty() && (partialSubmit || marked == rows.size) && !submitted
    }

    /** Asks for confirmation, then runs [onConfirmed]. */
    fun confirmSubmit(title: Int, onConfirmed: () -> Unit) {
        AlertDialog.Builder(submit.context).setTitle(title).setMessage(R.string.submit_attendance_message)
            .setPositiveButton(R.string.submit) { _, _ -> onConfirmed() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
