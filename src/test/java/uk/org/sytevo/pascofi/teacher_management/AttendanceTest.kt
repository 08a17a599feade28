/*
 * Drives the teacher and learner attendance registers through the real main window and checks what
 * lands in person_attendance. Each test seeds people with the TeacherScreens SQL helpers and opens
 * the main window. It then navigates to a register fragment and taps chips or buttons on rows
 * found by their shown text. Saves finish off the main thread, so results are read by polling the
 * database with await. Submitting always needs a tap on the submit button followed by
 * confirmDialog, and dates are matched against the ISO date taken when the test instance is
 * created.
 */
package uk.org.sytevo.pascofi.teacher_management

import android.util.Base64
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import fingerprint.reader.FingerprintReader
import java.io.File
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import uk.org.sytevo.pascofi.MainActivity
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.teacher_management.TeacherScreens.S1
import uk.org.sytevo.pascofi.teacher_management.TeacherScreens.await
import uk.org.sytevo.pascofi.teacher_management.TeacherScreens.click
import uk.org.sytevo.pascofi.teacher_management.TeacherScreens.find
import uk.org.sytevo.pascofi.teacher_management.TeacherScreens.findText
import uk.org.sytevo.pascofi.teacher_management.TeacherScreens.idle
import uk.org.sytevo.pascofi.teacher_management.TeacherScreens.openMain
import uk.org.sytevo.pascofi.teacher_management.TeacherScreens.show
import uk.org.sytevo.pascofi.teacher_management.TeacherScreens.sql
import uk.org.sytevo.pascofi.teacher_management.TeacherScreens.teacher
import uk.org.sytevo.pascofi.teacher_management.TeacherScreens.value
import uk.org.sytevo.pascofi.teacher_management.TeacherScreens.view
import uk.org.sytevo.pascofi.utils.PlatformUtils

/** Attendance registers: teachers (chips, biometric check, submit) and learners by class, on a tall screen so every row is laid out. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class AttendanceTest {
    /**
     * The ISO yyyy-MM-dd form from LocalDate.toString is what the queries compare with the date
     * column, so a run that crosses midnight after this line would no longer match.
     */
    private val today = LocalDate.now().toString()

    /** The row of the register showing [text]. */
    private fun MainActivity.row(text: String): View {
        val list = view<RecyclerView>(R.id.rvMain)
        // Waits until any view in the list shows the text, because rows bind after the data loads
        // asynchronously.
        await { findText(list, text) }
        // Returns the child whose own subtree holds the text; first throws NoSuchElementException
        // when no laid-out child matches.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { findText(it, text) != null }
    }

    /**
     * Taps the positive button of the most recently shown dialog, then runs the looper briefly so
     * the click's work is dispatched; the cast fails if that dialog is not an AlertDialog.
     */
    private fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun markingATeacherLateStoresTheStatusForTheDate() {
        // The helper gives teacher t1 the person uuid p-t1, which is the key every attendance
        // query below filters on.
        teacher("t1", "Fatu", "Sesay", pin = "PIN-1")
        val main = openMain()
        main.show(R.id.SchoolTeacherAttendanceListFragment)
        // The late chip saves on its own, with no submit step.
        main.row("Sesay, Fatu").find<View>(R.id.cLate).performClick()

        // Waits for today's row with sync_flag 1 before reading its other columns, since the row
        // may not exist yet.
        await { value("SELECT uuid FROM person_attendance WHERE person_uuid = 'p-t1' AND date = ? AND sync_flag = 1", today) }
        assertEquals("late", value("SELECT attendance_status_oid FROM person_attendance WHERE person_uuid = 'p-t1'"))
        assertEquals("teacher", value("SELECT entity_type_oid FROM person_attendance WHERE person_uuid = 'p-t1'"))
        // The tally is marked over total teachers, so one mark with one seeded teacher reads 1/1.
        await { main.view<TextView>(R.id.tvCompletenessTally).takeIf { it.text.toString() == "1/1" } }
    }

    @Test
    fun submittingTheDayMarksItsRowsSubmittedAndShowsTheBanner() {
        teacher("t1", "Fatu", "Sesay")
        teacher("t2", "Musa", "Conteh")
        val main = openMain()
        main.show(R.id.SchoolTeacherAttendanceListFragment)
        main.row("Sesay, Fatu").find<View>(R.id.cPresent).performClick()
        // With one of two teachers marked the tally reads 1/2, and the test expects submit to stay
        // disabled until every row has a status.
        await { main.view<TextView>(R.id.tvCompletenessTally).takeIf { it.text.toString() == "1/2" } }
        assertTrue(!main.view<View>(R.id.btnSubmit).isEnabled)
        main.row("Conteh, Musa").find<View>(R.id.cAbsent).performClick()
        // Marking the second teacher completes the register, which enables submit.
        await { main.view<View>(R.id.btnSubmit).takeIf { it.isEnabled } }

        main.click(R.id.btnSubmit)
        confirmDialog()
        // value returns the count as text, so it is compared with "2"; both of today's rows must
        // carry submitted = 1.
        await { value("SELECT COUNT(*) FROM person_attendance WHERE submitted = 1 AND date = ?", today)?.takeIf { it == "2" } }
        await { main.view<View>(R.id.submittedAttendanceBanner).takeIf { it.isShown } }
        // Once submitted, the button is disabled again.
        assertTrue(!main.view<View>(R.id.btnSubmit).isEnabled)
    }

    @Test
    fun learnerRegisterForAClassSubmitsExactlyTheRowsShown() {
        // Seeds two classes of school S1 for academic year 2026.
        for ((group, name) in listOf("g1" to "Class 1", "g2" to "Class 2")) {
            sql("INSERT INTO school_group (uuid, school_uuid, academic_year, school_group_name, created_by, updated_by, sync_flag) VALUES (?, ?, 2026, ?, 0, 0, 0)", group, S1, name)
        }
        // l1 and l2 go into g1 and l3 into g2. All three share one last name, and the first name
        // is the learner id, so each row is found by its id.
        for ((learner, group) in listOf("l1" to "g1", "l2" to "g1", "l3" to "g2")) {
            sql("INSERT INTO person (uuid, first_name, last_name, created_by, updated_by, sync_flag) VALUES (?, ?, 'Koroma', 0, 0, 0)", "p-$learner", learner)
            sql("INSERT INTO learner (uuid, person_uuid, created_by, updated_by, sync_flag) VALUES (?, ?, 0, 0, 0)", learner, "p-$learner")
            sql("INSERT INTO school_learner_enrolment (uuid, school_uuid, school_group_uuid, learner_uuid, created_by, updated_by, sync_flag) VALUES (?, ?, ?, ?, 0, 0, 0)", "e-$learner", S1, group, learner)
        }
        val main = openMain()
        main.show(R.id.SchoolLearnerAttendanceListFragment)
        // Waiting for l3 shows that, before a class is picked, the register lists learners of both
        // classes.
        main.row("Koroma, l3")
        val classes = main.view<AutoCompleteTextView>(R.id.classroomPicker)
        // The picker's adapter fills asynchronously, and waiting for a count of two means both
        // classes have loaded.
        await { classes.adapter?.takeIf { it.count == 2 } }
        // Calls the item listener directly for position 0, as a dropdown tap would; the next wait
        // checks that this is the class without l3.
        classes.onItemClickListener.onItemClick(null, null, 0, 0)
        await { main.findViewById<View>(R.id.rvMain)?.takeIf { findText(it, "Koroma, l3") == null } }
        // Both halves are marked before the register reloads: the second tap keeps the first.
        main.row("Koroma, l1").find<View>(R.id.amChip).performClick()
        main.row("Koroma, l1").find<View>(R.id.pmChip).performClick()
        // Waits until the pm half is stored, so submit runs after both taps have been saved.
        await { value("SELECT attendance_pm_status_oid FROM person_attendance WHERE person_uuid = 'p-l1'") }

        main.click(R.id.btnSubmit)
        confirmDialog()
        // Only the two learners of the chosen class are submitted.
        await { value("SELECT COUNT(*) FROM person_attendance WHERE submitted = 1")?.takeIf { it == "2" } }
        assertEquals("present", value("SELECT attendance_am_status_oid FROM person_attendance WHERE person_uuid = 'p-l1'"))
        assertEquals("present", value("SELECT attendance_pm_status_oid FROM person_attendance WHERE person_uuid = 'p-l1'"))
        // l2 was never tapped, so its row and its absent status come from the submission itself.
        assertEquals("absent", value("SELECT attendance_pm_status_oid FROM person_attendance WHERE person_uuid = 'p-l2'"))
        assertEquals("learner", value("SELECT entity_type_oid FROM person_attendance WHERE person_uuid = 'p-l2'"))
        // l3 belongs to the class not shown, so it gets no row at all.
        assertNull(value("SELECT uuid FROM person_attendance WHERE person_uuid = 'p-l3'"))
    }

    @Test
    fun biometricVerificationRecordsTheStatusWithItsMethod() {
        teacher("t1", "Fatu", "Sesay")
        // placedFinger selects which finger the reader reports. The template captured here is
        // stored so that a later scan of the same finger can match it.
        FingerprintReader.placedFinger = "fatu-right-index"
        // NO_WRAP keeps the Base64 text free of line breaks before it goes into template_data.
        val template = Base64.encodeToString(FingerprintReader.capture()!!.template, Base64.NO_WRAP)
        // Enrols print fp1 for p-t1 at position ri with quality 80; fp1 is later expected as the
        // attendance row's biometric reference.
        sql("INSERT INTO PersonFingerprint (uuid, person_uuid, finger_position, template_data, quality, use_only_if_no_other, created_by, updated_by, sync_flag) VALUES ('fp1', 'p-t1', 'ri', ?, 80, 0, 0, 0, 0)", template)
        val main = openMain()
        main.show(R.id.SchoolTeacherAttendanceListFragment)
        // Tapping the row itself, not a chip, opens the verification steps.
        main.row("Sesay, Fatu").performClick()
        idle()
        FingerprintReader.placedFinger = "someone-else"
        main.click(R.id.btnStep1)
        // A different finger is reported as not matching and is not accepted.
        assertEquals(main.getString(R.string.fingerprint_not_match), main.view<TextView>(R.id.tvStep1FpQuality).text.toString())
        FingerprintReader.placedFinger = "fatu-right-index"
        main.click(R.id.btnStep1)
        assertEquals(main.getString(R.string.fingerprint_verified), main.view<TextView>(R.id.tvStep1FpQuality).text.toString())
        // Even after a verified print, save stays disabled until the photo step is done.
        assertTrue(!main.view<View>(R.id.btnSave).isEnabled)
        main.click(R.id.btnStep2)
        // camera_container and then bt_confirm take and accept the photo.
        main.click(R.id.camera_container)
        main.click(R.id.bt_confirm)
        // The wait returns the enabled save button, and clicking it stores the attendance.
        await { main.findViewById<View>(R.id.btnSave)?.takeIf { it.isEnabled } }.performClick()

        val uuid = await { value("SELECT uuid FROM person_attendance WHERE person_uuid = 'p-t1' AND date = ?", today) }
        assertEquals("present", value("SELECT attendance_status_oid FROM person_attendance WHERE uuid = ?", uuid))
        assertEquals("fingerprint", value("SELECT biometric_method_oid FROM person_attendance WHERE uuid = ?", uuid))
        assertEquals("fp1", value("SELECT biometric_reference FROM person_attendance WHERE uuid = ?", uuid))
        // The attendance uuid is also the media_photo uuid and the photo's file name, and the
        // photo row is flagged for sync as well.
        assertEquals("1", value("SELECT sync_flag FROM media_photo WHERE uuid = ?", uuid))
        assertTrue(File(PlatformUtils.getBaseDirectory(main), "attendance_photos/$uuid.jpg").isFile)
    }
}
