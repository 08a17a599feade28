/*
 * Takes the teacher management screens end to end: adding a teacher with a portrait, editing
 * profile fields, registering from the payroll list, timetable entries, removal with a reason and
 * fingerprint enrolment. Each test seeds rows with TeacherScreens and opens the main window. It
 * navigates to a fragment, often the profile through openProfile with generated navigation args,
 * and drives its views. Then it polls the database until the saved state appears. Fingerprint
 * tests steer the shared FingerprintReader through placedFinger and quality. Because those are
 * global, the test that lowers quality puts it back in finally.
 */
package uk.org.sytevo.pascofi.teacher_management

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import fingerprint.reader.FingerprintReader
import java.io.File
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.org.sytevo.pascofi.MainActivity
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.fragments.FingerprintRegisterFragmentArgs
import uk.org.sytevo.pascofi.common.views.MaterialSpinner
import uk.org.sytevo.pascofi.teacher_management.TeacherScreens.S1
import uk.org.sytevo.pascofi.teacher_management.TeacherScreens.await
import uk.org.sytevo.pascofi.teacher_management.TeacherScreens.click
import uk.org.sytevo.pascofi.teacher_management.TeacherScreens.current
import uk.org.sytevo.pascofi.teacher_management.TeacherScreens.find
import uk.org.sytevo.pascofi.teacher_management.TeacherScreens.findText
import uk.org.sytevo.pascofi.teacher_management.TeacherScreens.openMain
import uk.org.sytevo.pascofi.teacher_management.TeacherScreens.option
import uk.org.sytevo.pascofi.teacher_management.TeacherScreens.pickInDialog
import uk.org.sytevo.pascofi.teacher_management.TeacherScreens.show
import uk.org.sytevo.pascofi.teacher_management.TeacherScreens.sql
import uk.org.sytevo.pascofi.teacher_management.TeacherScreens.teacher
import uk.org.sytevo.pascofi.teacher_management.TeacherScreens.value
import uk.org.sytevo.pascofi.teacher_management.TeacherScreens.view
import uk.org.sytevo.pascofi.teacher_management.models.TeacherModel
import uk.org.sytevo.pascofi.utils.PlatformUtils

/** Teachers: add with portrait, edit, register from payroll, timetable, removal, fingerprints. */
@RunWith(RobolectricTestRunner::class)
class TeacherTest {

    /**
     * Passes a model holding only the uuid, and the profile loads the rest. This is why the tests
     * wait for the seeded phone_1 to appear before editing.
     */
    private fun MainActivity.openProfile(uuid: String) =
        show(R.id.TeacherProfileFragment, TeacherProfileFragmentArgs(TeacherModel(uuid = uuid)).toBundle())

    @Test
    fun teacherAddedWithPortraitIsListedAndFlaggedForSync() {
        val main = openMain()
        main.show(R.id.TeacherListFragment)
        main.click(R.id.add_button)
        main.view<EditText>(R.id.etFirstName).setText("Ibrahim")
        main.view<EditText>(R.id.etLastName).setText("Kamara")
        // The portrait tap opens the camera, and camera_container then bt_confirm take and accept
        // the picture before save.
        main.click(R.id.ivTeacherPortrait)
        main.click(R.id.camera_container)
        main.click(R.id.bt_confirm)
        main.click(R.id.bt_save)

        // The list shows names as last name, comma, first name.
        await { main.findViewById<View>(R.id.rvCommonList)?.let { findText(it, "Kamara, Ibrahim") } }
        // Both the teacher row and its person row must be flagged with sync_flag 1.
        assertEquals("1", value("SELECT sync_flag FROM teacher WHERE school_uuid = ?", S1))
        assertEquals("1", value("SELECT p.sync_flag FROM person p JOIN teacher t ON t.person_uuid = p.uuid"))
        // The portrait is linked both ways: person.portrait_uuid names the photo, and the photo's
        // person_uuid names the person.
        assertNotNull(value("SELECT m.base64_data FROM media_photo m JOIN person p ON p.portrait_uuid = m.uuid AND m.person_uuid = p.uuid"))
        // The image file under profile_photos is named by the portrait uuid.
        assertTrue(File(PlatformUtils.getBaseDirectory(main), "profile_photos/${value("SELECT portrait_uuid FROM person")}.jpg").isFile)
    }

    @Test
    fun editingPhone2KeepsPhone1() {
        teacher("t1", "Fatu", "Sesay")
        val main = openMain()
        main.openProfile("t1")
        // Waiting for the seeded phone_1 proves the form has loaded before phone 2 is checked as
        // empty.
        await { main.findViewById<EditText>(R.id.etPhone1)?.takeIf { it.text.toString() == "076111111" } }
        assertEquals("", main.view<EditText>(R.id.etPhone2).text.toString())

        main.click(R.id.bt_edit)
        main.view<EditText>(R.id.etPhone2).setText("077222222")
        main.click(R.id.bt_save)
        // Waits for phone_2 to be stored before checking that phone_1 still holds its seeded
        // value.
        await { value("SELECT phone_2 FROM person WHERE uuid = 'p-t1'") }
        assertEquals("076111111", value("SELECT phone_1 FROM person WHERE uuid = 'p-t1'"))
        assertEquals("077222222", value("SELECT phone_2 FROM person WHERE uuid = 'p-t1'"))
        // After save the form goes back to read-only, so the field shows the new number and is
        // disabled.
        await { main.findViewById<EditText>(R.id.etPhone2)?.takeIf { it.text.toString() == "077222222" && !it.isEnabled } }
    }

    @Test
    fun fingerprintRegisteredWhileEditingKeepsItsLinkOnSave() {
        teacher("t1", "Fatu", "Sesay")
        val main = openMain()
        main.openProfile("t1")
        await { main.findViewById<EditText>(R.id.etPhone1)?.takeIf { it.text.isNotEmpty() } }
        main.click(R.id.bt_edit)
        // The link is written behind the open form. Saving must keep it rather than write back the
        // empty value the form loaded.
        sql("UPDATE person SET fp_lt_uuid = 'fp-1' WHERE uuid = 'p-t1'")
        main.click(R.id.bt_save)
        // The edit button showing again marks the end of the save.
        await { main.findViewById<View>(R.id.bt_edit)?.takeIf { it.isShown } }
        assertEquals("fp-1", value("SELECT fp_lt_uuid FROM person WHERE uuid = 'p-t1' AND sync_flag = 1"))
    }

    @Test
    fun pickedEmployerIsStoredAndStatusKept() {
        teacher("t1", "Fatu", "Sesay")
        // Seeds a status that the employer pick below must leave unchanged.
        sql("UPDATE teacher SET employment_status_oid = 'NonPayroll' WHERE uuid = 't1'")
        val main = openMain()
        main.openProfile("t1")
        await { main.findViewById<EditText>(R.id.etPhone1)?.takeIf { it.text.isNotEmpty() } }
        main.click(R.id.bt_edit)
        main.view<MaterialSpinner>(R.id.employer).setSelectedValue("Payroll")
        main.click(R.id.bt_save)
        // Waits for the picked employer value to be stored as given.
        await { value("SELECT employer FROM teacher WHERE uuid = 't1'")?.takeIf { it == "Payroll" } }
        assertEquals("NonPayroll", value("SELECT employment_status_oid FROM teacher WHERE uuid = 't1'"))
    }

    @Test
    fun payrollTeacherIsRegisteredAtTheSchool() {
        // Seeds one payroll entry plus the sex option, so the list can show the label Female
        // instead of the raw id.
        sql("INSERT INTO teacher_payroll (uuid, first_name, last_name, sex, pin, nin) VALUES ('tp1', 'Mariama', 'Bangura', 'female', 'PIN-9', 'NIN-9')")
        option("sex", "female", "Female")
        val main = openMain()
        main.show(R.id.TeacherPayrollListFragment)
        val list = main.view<View>(R.id.rvCommonList)
        // The PIN showing means the payroll list has bound its rows.
        await { findText(list, "PIN-9") }
        assertNotNull(findText(list, "Female"))
        (list as RecyclerView).getChildAt(0).performClick()
        TeacherScreens.idle()
        // Picking the entry pre-fills the registration form with its PIN and sex label.
        assertEquals("PIN-9", main.view<EditText>(R.id.etPin).text.toString())
        assertEquals("Female", main.view<EditText>(R.id.etSex).text.toString())
        main.click(R.id.bt_save)

        // Registration creates a teacher with that PIN at school S1, flagged for sync.
        await { value("SELECT uuid FROM teacher WHERE pin = 'PIN-9' AND school_uuid = ? AND sync_flag = 1", S1) }
        assertEquals("Bangura", value("SELECT p.last_name FROM person p JOIN teacher t ON t.person_uuid = p.uuid WHERE t.pin = 'PIN-9'"))
        // Once registered, the entry no longer appears in the payroll list.
        await { main.findViewById<View>(R.id.rvCommonList)?.takeIf { findText(it, "PIN-9") == null } }
    }

    @Test
    fun timetableEntryEndingBeforeItsStartIsRefusedAndAGoodOneIsListed() {
        teacher("t1", "Fatu", "Sesay")
        option("day_of_the_week", "1_monday", "Monday")
        option("school_subject", "maths", "Mathematics")
        val main = openMain()
        main.openProfile("t1")
        // Tab index 1 holds the timetable.
        main.view<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        await { main.findViewById<View>(R.id.bt_add_entry)?.takeIf { it.isShown } }.performClick()
        TeacherScreens.idle()
        // The add dialog sits two child fragment managers below the shown fragment; single fails
        // if there is none or more than one.
        val dialog = main.current().childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>().single().requireView()
        dialog.find<View>(R.id.et_table_day).performClick()
        // Index 0 picks the single day option seeded above, and the next pick takes the single
        // subject.
        pickInDialog(0)
        dialog.find<View>(R.id.et_table_subject).performClick()
        pickInDialog(0)
        dialog.find<EditText>(R.id.et_table_start_time).setText("10:00")
        // An end of 09:00 against a start of 10:00 ends before it begins and must be refused.
        dialog.find<EditText>(R.id.et_table_end_time).setText("09:00")
        dialog.find<View>(R.id.bt_table_save).performClick()
        TeacherScreens.idle()
        // The refusal shows as an error on the end time field, and nothing is written to
        // teacher_timetable.
        assertNotNull(dialog.find<TextInputLayout>(R.id.ti_table_end_time).error)
        assertNull(value("SELECT uuid FROM teacher_timetable"))

        // Ending at 10:40 is after the start, so the same dialog now saves.
        dialog.find<EditText>(R.id.et_table_end_time).setText("10:40")
        dialog.find<View>(R.id.bt_table_save).performClick()
        // A Monday pick places the entry in the Monday list, where the subject's label shows.
        await { findText(main.view(R.id.rv_monday), "Mathematics") }
        assertEquals("1", value("SELECT sync_flag FROM teacher_timetable WHERE teacher_uuid = 't1' AND start_time = '10:00' AND end_time = '10:40'"))
    }

    @Test
    fun removedTimetableEntryIsKeptForSyncButNoLongerListed() {
        teacher("t1", "Fatu", "Sesay")
        option("day_of_the_week", "1_monday", "Monday")
        // The stored day value '2' is what places this entry in the Tuesday list.
        sql("INSERT INTO teacher_timetable (uuid, teacher_uuid, school_uuid, school_subject_other, day_of_the_week_oid, start_time, end_time, created_by, updated_by, sync_flag)"
            + " VALUES ('tt1', 't1', ?, 'Drawing', '2', '09:00', '09:40', 0, 0, 0)", S1)
        val main = openMain()
        main.show(R.id.TeacherTimetableFragment, TeacherTimetableFragmentArgs(TeacherModel(uuid = "t1")).toBundle())
        await { findText(main.view(R.id.rv_tuesday), "Drawing") }
        fun openEntry(): View {
            (main.view<View>(R.id.rv_tuesday) as RecyclerView).getChildAt(0).performClick()
            TeacherScreens.idle()
            // The entry dialog is a direct child of the shown fragment, unlike the add dialog in
            // the previous test.
            return main.current().childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
        }
        // A day picked and then left with Close is not stored by the removal that follows.
        var dialog = openEntry()
        dialog.find<View>(R.id.bt_table_edit).performClick()
        dialog.find<View>(R.id.et_table_day).performClick()
        pickInDialog(0)
        dialog.find<View>(R.id.bt_close).performClick()
        TeacherScreens.idle()
        dialog = openEntry()
        // The dialog is reopened fresh, so removal acts on the stored entry.
        dialog.find<View>(R.id.bt_table_remove).performClick()

        // The empty view showing means the removed entry has left the list.
        await { main.findViewById<View>(R.id.tv_empty)?.takeIf { it.isShown } }
        // Removal keeps the row. It sets deleted_at and sync_flag 1, and day_of_the_week_oid keeps
        // its stored '2' rather than the day picked before Close.
        assertNotNull(value("SELECT deleted_at FROM teacher_timetable WHERE uuid = 'tt1' AND sync_flag = 1 AND day_of_the_week_oid = '2'"))
    }

    @Test
    fun removalNeedsAReasonAndStampsEndDateAndReason() {
        teacher("t1", "Fatu", "Sesay")
        option("end_reason_teacher", "retired", "Retired")
        val main = openMain()
        main.openProfile("t1")
        await { main.findViewById<EditText>(R.id.etPhone1)?.takeIf { it.text.isNotEmpty() } }
        main.click(R.id.bt_remove)
        main.click(R.id.removeBtn)
        // Removing without a reason leaves an error on the reason field.
        assertNotNull(main.view<TextInputLayout>(R.id.tlEndReason).error)

        main.click(R.id.etEndReason)
        // Index 0 is the single end reason option seeded above.
        pickInDialog(0)
        main.click(R.id.removeBtn)
        // Waits until end_date is stored and the teacher is flagged for sync.
        await { value("SELECT end_date FROM teacher WHERE uuid = 't1' AND sync_flag = 1") }
        // The end date is today in ISO form, and the reason id, not its label, is stored.
        assertEquals(LocalDate.now().toString(), value("SELECT end_date FROM teacher WHERE uuid = 't1'"))
        assertEquals("retired", value("SELECT end_reason_teacher_oid FROM teacher WHERE uuid = 't1'"))
    }

    @Test
    fun fingerprintIsSavedAfterTwoMatchingScans() {
        teacher("t1", "Fatu", "Sesay")
        val main = openMain()
        val model = TeacherModel(uuid = "t1", person_uuid = "p-t1", full_name = "Sesay, Fatu")
        // Opens enrolment for the left thumb, position code lt, for teacher t1.
        main.show(R.id.FingerprintRegisterFragment, FingerprintRegisterFragmentArgs("Left thumb", "lt", model).toBundle())
        FingerprintReader.placedFinger = "fatu-left-thumb"
        main.click(R.id.btnStep1)
        FingerprintReader.placedFinger = "someone-else"
        // A second scan from a different finger does not match the first, so save stays disabled.
        main.click(R.id.btnStep2)
        assertFalse(main.view<View>(R.id.btnSave).isEnabled)

        FingerprintReader.placedFinger = "fatu-left-thumb"
        // Scanning the first finger again matches, which enables save.
        main.click(R.id.btnStep2)
        assertTrue(main.view<View>(R.id.btnSave).isEnabled)
        main.click(R.id.btnSave)
        // The saved print is stored with person p-t1 and position lt, flagged for sync.
        val uuid = await { value("SELECT uuid FROM PersonFingerprint WHERE person_uuid = 'p-t1' AND finger_position = 'lt' AND sync_flag = 1") }
        // The person row links the print through fp_lt_uuid, the column for position lt.
        await { value("SELECT uuid FROM person WHERE fp_lt_uuid = ?", uuid) }
        // The template is also written to a file under fingerprints, named by the print's uuid.
        assertTrue(File(PlatformUtils.getBaseDirectory(main), "fingerprints/$uuid.bin").isFile)
        // Linking the print leaves the person's other fields as seeded.
        assertEquals("Fatu", value("SELECT first_name FROM person WHERE uuid = 'p-t1'"))
    }

    @Test
    fun lowQualityScanIsNotKept() {
        teacher("t1", "Fatu", "Sesay")
        val main = openMain()
        val model = TeacherModel(uuid = "t1", person_uuid = "p-t1")
        main.show(R.id.FingerprintRegisterFragment, FingerprintRegisterFragmentArgs("Left thumb", "lt", model).toBundle())
        FingerprintReader.placedFinger = "fatu-left-thumb"
        // A quality of 20 makes the scan too poor to keep. The finally block restores 80 because
        // the reader setting is global and would carry into later tests.
        FingerprintReader.quality = 20
        try {
            main.click(R.id.btnStep1)
        } finally {
            FingerprintReader.quality = 80
        }
        // A rejected first scan leaves step 2 disabled.
        assertFalse(main.view<View>(R.id.btnStep2).isEnabled)
    }
}
