/*
 * Drives MainActivity through the class and learner screens under Robolectric. Each test seeds
 * rows directly with SQL, works the screens, and then checks both the views and the stored rows,
 * using helpers statically imported from SchoolScreens. group and learner write the minimal rows
 * for a class, or for an admitted learner who has no class. set, error and addClass act on the
 * views of whatever screen is current. After each click that navigates or saves, the main looper
 * is idled so posted work runs before the next step. Results that arrive later are polled with
 * await. Seeded rows start with sync_flag 0, and rows the screens save are expected to carry 1.
 */
package uk.org.sytevo.pascofi.school_management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static uk.org.sytevo.pascofi.school_management.SchoolScreens.*;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import uk.org.sytevo.pascofi.MainActivity;
import uk.org.sytevo.pascofi.MainApplication;
import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.data.DetailsMode;
import uk.org.sytevo.pascofi.learner_management.LearnerManagementViewModel;
import uk.org.sytevo.pascofi.learner_management.LearnerProfileDetailsFragmentArgs;
import uk.org.sytevo.pascofi.learner_management.StudentEditorDialog;
import uk.org.sytevo.pascofi.learner_management.entities.Student;
import uk.org.sytevo.pascofi.school_group_management.models.SchoolGroupModel;

/** Classes and learners: add and refuse a class, add, refuse and remove a learner, assign learners without a class. */
@RunWith(RobolectricTestRunner.class)
public class ClassLearnerTest {

    /**
     * Seeds a class for 2026 with level oid 'l1', the same level id that addClass tags, written by
     * user 0 with sync_flag 0.
     */
    static void group(String uuid, String name) {
        db().execSQL("INSERT INTO school_group (uuid, school_uuid, academic_year, school_group_name, school_group_level_oid, created_by, updated_by, sync_flag)"
                + " VALUES (?, ?, 2026, ?, 'l1', 0, 0, 0)", new Object[]{uuid, S1, name});
    }

    /** An admitted learner without a class. */
    static void learner(String uuid, String firstName) {
        // Each learner needs three linked rows: a person whose uuid is "p-" plus the learner uuid,
        // the learner row pointing at that person, and an admission numbered "N-" plus the uuid.
        // For example, learner("L3", ...) writes p-L3, a-L3 and N-L3, and learnerIsEdited checks
        // those values later. No enrolment row is written, so the learner is in no class.
        db().execSQL("INSERT INTO person (uuid, first_name, last_name, created_by, updated_by, sync_flag) VALUES (?, ?, 'Conteh', 0, 0, 0)", new Object[]{"p-" + uuid, firstName});
        db().execSQL("INSERT INTO learner (uuid, person_uuid, created_by, updated_by, sync_flag) VALUES (?, ?, 0, 0, 0)", new Object[]{uuid, "p-" + uuid});
        db().execSQL("INSERT INTO school_learner_admission (uuid, school_uuid, learner_uuid, admission_number, created_by, updated_by, sync_flag)"
                + " VALUES (?, ?, ?, ?, 0, 0, 0)", new Object[]{"a-" + uuid, S1, uuid, "N-" + uuid});
    }

    /**
     * The id must name an EditText on the current screen; any other view fails the cast.
     */
    static void set(MainActivity main, int id, String text) {
        ((EditText) main.findViewById(id)).setText(text);
    }

    static CharSequence error(MainActivity main, int id) {
        // Returns null when the field passed validation. Callers call toString on the result only
        // where they expect an error.
        return ((TextInputLayout) main.findViewById(id)).getError();
    }

    static void addClass(MainActivity main, String name) {
        // The add button opens the class editor; idling lets that navigation finish so the
        // editor's fields exist before they are looked up.
        main.findViewById(R.id.add_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        set(main, R.id.etSchoolGroupName, name);
        EditText level = main.findViewById(R.id.etSchoolGroupLevel);
        level.setText("Class 1");
        // The level field holds its option id in the tag keyed by R.string.idTag, and the text is
        // only what the user sees. Both are set here, and 'l1' makes the level match the one
        // group() seeds.
        level.setTag(R.string.idTag, "l1");
        main.findViewById(R.id.bt_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void classIsAddedListedAndRefusedWhenNameAndLevelRepeat() {
        MainActivity main = openMain();
        drawer(main, R.id.itemClassManagement);
        addClass(main, "1A");
        // The save runs asynchronously, so the list is polled until the new class appears before
        // the stored row is read.
        await(() -> findText(main.findViewById(R.id.rvCommonList), "1A"));
        // A class created from the screen is stored with sync_flag 1, unlike the seeded rows.
        assertEquals("1", value("SELECT sync_flag FROM school_group WHERE school_group_name = '1A' AND school_uuid = ?", S1));

        // A second class with the same name and the same level l1 is refused with the same-name
        // error, and the count shows no second row was written.
        addClass(main, "1A");
        assertEquals(main.getString(R.string.school_group_name_same_name_same_level), error(main, R.id.tlSchoolGroupName).toString());
        assertEquals("1", value("SELECT COUNT(*) FROM school_group"));

        set(main, R.id.etSchoolGroupName, "");
        // Saving with an empty name gives the empty-field error on the same layout instead of the
        // duplicate error.
        main.findViewById(R.id.bt_save).performClick();
        assertEquals(main.getString(R.string.field_cant_be_empty), error(main, R.id.tlSchoolGroupName).toString());
    }

    @Test
    public void schoolProfileListsItsClassesAndATapOpensTheClassWithItsLearners() {
        group("g1", "1A");
        learner("L4", "Fatmata");
        // Enrols L4 in g1, so the class profile has exactly one learner to list.
        db().execSQL("INSERT INTO school_learner_enrolment (uuid, school_uuid, school_group_uuid, learner_uuid, created_by, updated_by, sync_flag)"
                + " VALUES ('e4', ?, 'g1', 'L4', 0, 0, 0)", new Object[]{S1});
        db().execSQL("UPDATE person SET sex_oid = 'female' WHERE uuid = 'p-L4'");
        // The sex and the level are stored as oids and shown through option_list names, so rows
        // for 'female' and 'l1' are seeded for the labels "Female" and "Class 1" to appear.
        db().execSQL("INSERT INTO option_list (list_name, item_id, item_name) VALUES ('sex', 'female', 'Female')");
        db().execSQL("INSERT INTO option_list (list_name, item_id, item_name) VALUES ('school_group_level', 'l1', 'Class 1')");
        MainActivity main = openMain();
        show(main, R.id.SchoolProfileFragment);
        View classes = main.findViewById(R.id.rvSchoolGroups);
        await(() -> findText(classes, "1A"));
        ((android.view.ViewGroup) classes).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the first class row must navigate to the class profile, which then lists the
        // class's learner as "last, first" with her sex label.
        assertEquals(R.id.SchoolGroupProfileFragment, main.navController.getCurrentDestination().getId());
        await(() -> findText(main.findViewById(R.id.rvCommonList), "Conteh, Fatmata"));
        assertNotNull(findText(main.findViewById(R.id.rvCommonList), "Female"));

        // Tapping the class name heading opens the editor for the class that is shown.
        main.findViewById(R.id.tvPreText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        set(main, R.id.etSchoolGroupName, "1B");
        EditText level = main.findViewById(R.id.etSchoolGroupLevel);
        level.setText("Class 2");
        // 'l2' has no option_list row; what is checked below is that this id gets stored.
        level.setTag(R.string.idTag, "l2");
        main.findViewById(R.id.bt_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findText(main.findViewById(R.id.tvPreText), "1B")); // the class profile shows the edit
        // A second edit keeps the level the first one stored.
        main.findViewById(R.id.tvPreText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        set(main, R.id.etSchoolGroupName, "1C");
        main.findViewById(R.id.bt_save).performClick();
        // Waiting for the renamed row makes sure this second save has landed before the level is
        // read.
        await(() -> value("SELECT uuid FROM school_group WHERE school_group_name = '1C'"));
        // The level must still be 'l2', so an edit that does not touch the level keeps the one the
        // first edit stored.
        assertEquals("l2", value("SELECT school_group_level_oid FROM school_group WHERE uuid = 'g1'"));
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // After going back, the add button must open an empty editor, not one still holding the
        // class that was just viewed.
        main.findViewById(R.id.btAddClass).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((EditText) main.findViewById(R.id.etSchoolGroupName)).getText().toString()); // a new class, not the one seen
    }

    @Test
    public void learnerIsAddedToAClassAndRefusedWithAnInvalidNinOrName() {
        group("g1", "1A");
        MainActivity main = openMain();
        // The argument is the class uuid "g1", so a learner saved from this screen is expected to
        // be enrolled in that class.
        main.navController.navigate(R.id.LearnerProfileDetailsFragment, new LearnerProfileDetailsFragmentArgs("g1").toBundle());
        shadowOf(Looper.getMainLooper()).idle();
        set(main, R.id.etLearnerFirstName, "Aminata");
        set(main, R.id.etLearnerLastName, "Conteh");
        set(main, R.id.etLearnerSex, "Female");
        set(main, R.id.etLearnerNin, "sl12");
        // The first save has a NIN the form rejects and no admission number, so both fields show
        // errors.
        main.findViewById(R.id.bt_save).performClick();
        assertNotNull(error(main, R.id.tlLearnerNin));
        assertNotNull(error(main, R.id.tlLearnerAdmissionNumber));

        set(main, R.id.etLearnerAdmissionNumber, "N-7");
        set(main, R.id.etLearnerNin, "SL123456");
        set(main, R.id.etLearnerFirstName, "Am1nata");
        main.findViewById(R.id.bt_save).performClick();
        assertEquals(main.getString(R.string.name_validation_illegal_characters), error(main, R.id.tlLearnerFirstName).toString());
        assertNull(error(main, R.id.tlLearnerNin));
        assertEquals("0", value("SELECT COUNT(*) FROM person"));

        set(main, R.id.etLearnerFirstName, "Aminata");
        main.findViewById(R.id.bt_save).performClick();
        // Joining enrolment, learner and person proves in one query that all three rows were
        // written, linked together, and enrolled in g1 with the NIN and name typed in.
        String learner = await(() -> value("SELECT e.learner_uuid FROM school_learner_enrolment e JOIN learner l ON l.uuid = e.learner_uuid"
                + " JOIN person p ON p.uuid = l.person_uuid WHERE e.school_group_uuid = 'g1' AND p.nin = 'SL123456' AND p.first_name = 'Aminata'"));
        // The admission written with the learner carries the number entered and sync_flag 1.
        assertEquals("N-7", value("SELECT admission_number FROM school_learner_admission WHERE learner_uuid = ? AND sync_flag = 1", learner));
    }

    @Test
    public void learnerIsEdited() {
        learner("L3", "Kadiatu");
        MainActivity main = openMain();
        // The learner and the EDIT mode are put into the activity-scoped view model before
        // navigating. The details screen then opens filled in, as the next assertion shows.
        LearnerManagementViewModel learners = new ViewModelProvider(main).get(LearnerManagementViewModel.class);
        learners.currentLearner = MainApplication.getInstance().getDatabase().learnerManagementDao().getLearnerAdmissionModel("L3");
        learners.setLearnerDetail("a-L3");
        // The detail loads asynchronously, so the test waits until its LiveData holds a value
        // before the mode is set and the screen is opened.
        await(() -> learners.getLearnerDetail().getValue());
        learners.setCurrentDetailsMode(DetailsMode.EDIT);
        // A null class uuid means the saved learner is not enrolled in any class.
        main.navController.navigate(R.id.LearnerProfileDetailsFragment, new LearnerProfileDetailsFragmentArgs(null).toBundle());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Kadiatu", ((EditText) main.findViewById(R.id.etLearnerFirstName)).getText().toString());
        set(main, R.id.etLearnerSex, "Female");
        set(main, R.id.etLearnerFirstName, "Kadie");
        main.findViewById(R.id.bt_save).performClick();
        await(() -> value("SELECT uuid FROM person WHERE uuid = 'p-L3' AND first_name = 'Kadie' AND sync_flag = 1"));
        // Editing the person leaves the seeded admission number N-L3 untouched.
        assertEquals("N-L3", value("SELECT admission_number FROM school_learner_admission WHERE uuid = 'a-L3'"));
        // Opening the screen again after the save must show an empty form, so the edit state does
        // not carry over to the next visit.
        main.navController.navigate(R.id.LearnerProfileDetailsFragment, new LearnerProfileDetailsFragmentArgs(null).toBundle());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((EditText) main.findViewById(R.id.etLearnerFirstName)).getText().toString()); // a new learner, not the one edited
    }

    @Test
    public void learnerIsRemovedFromTheirProfile() {
        school(S1, "Kissy Primary", "KP1");
        learner("L1", "Isatu");
        // A single end reason means the reason picker lists only "Moved away", at position 0.
        db().execSQL("INSERT INTO option_list (list_name, item_id, item_name) VALUES ('end_reason_learner', 'moved', 'Moved away')");
        MainActivity main = openMain();
        drawer(main, R.id.itemLearnerManagement);
        View list = main.findViewById(R.id.rvCommonList);
        await(() -> findText(list, "Isatu"));
        ((android.view.ViewGroup) list).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The profile loads after the tap, so the test polls until the form shows the seeded first
        // name.
        await(() -> "Isatu".equals(((EditText) main.findViewById(R.id.etLearnerFirstName)).getText().toString()) ? main : null);
        main.findViewById(R.id.bt_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        set(main, R.id.etLearnerSex, "Female");
        set(main, R.id.etLearnerFirstName, "Isata");
        main.findViewById(R.id.bt_save).performClick();
        // The action bar title is "last, first", so after the rename it must read "Conteh, Isata".
        await(() -> "Conteh, Isata".equals(String.valueOf(main.getSupportActionBar().getTitle()).trim()) ? main : null); // the title follows the edit
        main.findViewById(R.id.bt_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        set(main, R.id.etLearnerSex, "Female");
        set(main, R.id.etLearnerMiddleName, "Mary");
        main.findViewById(R.id.bt_save).performClick();
        // The query requires the first name from the first edit together with the middle name from
        // the second.
        await(() -> value("SELECT uuid FROM person WHERE uuid = 'p-L1' AND first_name = 'Isata' AND middle_name = 'Mary'")); // a second edit keeps the first
        main.findViewById(R.id.bt_remove).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming removal without an end date is refused with an error on the date field.
        main.findViewById(R.id.removeBtn).performClick();
        assertNotNull(error(main, R.id.tlEndDate));

        set(main, R.id.etEndDate, "2026-12-01");
        main.findViewById(R.id.etEndReason).performClick();
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking item 0 picks the only reason, and its name fills the reason field.
        reasons.getListView().performItemClick(null, 0, 0);
        assertEquals("Moved away", ((EditText) main.findViewById(R.id.etEndReason)).getText().toString());
        main.findViewById(R.id.removeBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The admission is ended, not deleted: the end date and the 'moved' reason are written
        // with sync_flag 1.
        await(() -> value("SELECT end_date FROM school_learner_admission WHERE uuid = 'a-L1' AND end_reason_oid = 'moved' AND sync_flag = 1"));
        // After removal the app is back on the student list with no subtitle, and the list is
        // polled until the learner has left it.
        assertEquals(R.id.StudentListFragment, main.navController.getCurrentDestination().getId());
        assertNull(main.getSupportActionBar().getSubtitle());
        await(() -> findText(main.findViewById(R.id.rvCommonList), "Isata") == null ? main : null);
    }

    @Test
    public void unassignedLearnerIsAssignedAndLeavesTheList() {
        group("g1", "1A");
        learner("L2", "Mohamed");
        MainActivity main = openMain();
        // A class model holding only the uuid g1 is made current in the activity-scoped view
        // model. The enrolment check below expects the assignment to go to g1.
        SchoolGroupModel g1 = new SchoolGroupModel();
        g1.setUuid("g1");
        new ViewModelProvider(main).get(SchoolManagementViewModel.class).setCurrentSchoolGroup(g1);
        android.os.Bundle args = new android.os.Bundle();
        // The unassigned list gets its arguments by key: a flag saying a class is chosen, and the
        // school whose learners to list.
        args.putBoolean("has_group", true);
        args.putString("school_uuid", S1);
        main.navController.navigate(R.id.UnassignedLearnerListFragment, args);
        shadowOf(Looper.getMainLooper()).idle();
        View list = main.findViewById(R.id.rvCommonList);
        await(() -> findText(list, "Mohamed"));
        ((CheckBox) list.findViewById(R.id.cb_select)).setChecked(true);
        main.findViewById(R.id.assign_button).performClick();
        // Assigning writes an enrolment into g1 with sync_flag 1, after which the learner drops
        // out of the unassigned list.
        await(() -> value("SELECT uuid FROM school_learner_enrolment WHERE learner_uuid = 'L2' AND school_group_uuid = 'g1' AND sync_flag = 1"));
        await(() -> findText(list, "Mohamed") == null ? list : null);
    }

    @Test
    public void cancelledStudentEditLeavesTheListedStudentAsItWas() {
        Student student = new Student();
        student.setFirstName("Isatu");
        // The save callback does nothing, since only the Student object passed in is checked,
        // after cancelling.
        StudentEditorDialog editor = new StudentEditorDialog(openMain(), (edited, updating) -> { });
        editor.editStudent(student);
        shadowOf(Looper.getMainLooper()).idle();
        ((TextInputLayout) editor.findViewById(R.id.first_name)).getEditText().setText("Isata");
        editor.findViewById(R.id.cancel_button).performClick();
        // The name typed into the form must not have been written into the Student object when the
        // dialog is cancelled.
        assertEquals("Isatu", student.getFirstName());
    }
}
