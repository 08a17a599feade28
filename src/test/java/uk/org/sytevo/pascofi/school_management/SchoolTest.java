/*
 * Checks the school list's search, the school profile form's save and the weekly timetable in
 * MainActivity over seeded rows. Each test seeds the database through SchoolScreens and opens the
 * main window signed in as user 7 of S1. It then navigates to one destination and waits on the
 * views or the database through await.
 */
package uk.org.sytevo.pascofi.school_management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static uk.org.sytevo.pascofi.school_management.SchoolScreens.*;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import uk.org.sytevo.pascofi.MainActivity;
import uk.org.sytevo.pascofi.R;

/** Schools: list and search, details saved for sync, weekly timetable. */
@RunWith(RobolectricTestRunner.class)
public class SchoolTest {

    @Test
    public void listShowsTheSchoolsAndAQueryNarrowsIt() {
        // Two schools, so the query has one to hide.
        school(S1, "Kissy Primary", "E-100");
        school("school-2", "Bo Secondary", "E-200");
        MainActivity main = openMain();
        show(main, R.id.SchoolListFragment);
        View root = main.findViewById(R.id.rvCommonList);
        // Rows load asynchronously; once one is shown, the other is checked directly.
        await(() -> findText(root, "Bo Secondary"));
        assertNotNull(findText(root, "Kissy Primary"));

        ((SearchView) main.findViewById(R.id.svCommonSearchBar)).setQuery("Bo", false);
        // Waits for Kissy Primary to disappear rather than for Bo to appear, since Bo was already
        // shown.
        await(() -> findText(root, "Kissy Primary") == null ? root : null);
        assertNotNull(findText(root, "Bo Secondary"));
    }

    @Test
    public void editedSchoolFieldIsSavedForSync() {
        school(S1, "Kissy Primary", "E-100");
        // The single district office becomes item 0 of the picker dialog.
        db().execSQL("INSERT INTO option_list (list_name, item_id, item_name) VALUES ('district_office', 'do1', 'Western Area')");
        MainActivity main = openMain();
        show(main, R.id.SchoolProfileDetailsFragment);
        EditText name = main.findViewById(R.id.etSchoolName);
        // Waits for the form to load S1 before checking its fields.
        await(() -> name.getText().toString().equals("Kissy Primary") ? name : null);
        EditText town = main.findViewById(R.id.etTown);
        // Fields stay read-only until edit is pressed.
        assertEquals(false, town.isEnabled());

        main.findViewById(R.id.bt_edit).performClick();
        town.setText("Freetown");
        main.findViewById(R.id.etDistrictOffice).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        main.findViewById(R.id.bt_save).performClick();
        // Waits for the saved row flagged for sync before reading its fields.
        await(() -> value("SELECT town_name FROM school WHERE uuid = ? AND sync_flag = 1", S1));
        assertEquals("Freetown", value("SELECT town_name FROM school WHERE uuid = ?", S1));
        // updated_by holds the user id 7 that openMain signed in.
        assertEquals("7", value("SELECT updated_by FROM school WHERE uuid = ?", S1));
        assertEquals("do1", value("SELECT district_office_uuid FROM school WHERE uuid = ?", S1));
        // The save also stamps a time.
        assertNotNull(value("SELECT updated_at FROM school WHERE uuid = ?", S1));
    }

    @Test
    public void timetableShowsAnEntryUnderItsWeekday() {
        db().execSQL("INSERT INTO person (uuid, first_name, last_name, created_by, updated_by, sync_flag) VALUES ('p1', 'Fatu', 'Sesay', 0, 0, 0)");
        db().execSQL("INSERT INTO teacher (uuid, person_uuid, school_uuid, created_by, updated_by, sync_flag) VALUES ('t1', 'p1', ?, 0, 0, 0)", new Object[]{S1});
        // '3_wednesday' gives the day as an id with the name after its number.
        db().execSQL("INSERT INTO teacher_timetable (uuid, teacher_uuid, school_uuid, school_subject_other, day_of_the_week_oid, start_time, end_time, created_by, updated_by, sync_flag)"
                + " VALUES ('tt1', 't1', ?, 'Mathematics', '3_wednesday', '08:00', '08:40', 0, 0, 0)", new Object[]{S1});
        // This entry's day is given as a bare '1'.
        db().execSQL("INSERT INTO teacher_timetable (uuid, teacher_uuid, school_uuid, school_subject_other, day_of_the_week_oid, start_time, end_time, created_by, updated_by, sync_flag)"
                + " VALUES ('tt2', 't1', ?, 'English', '1', '09:00', '09:40', 0, 0, 0)", new Object[]{S1});
        MainActivity main = openMain();
        show(main, R.id.SchoolTimetableFragment);
        View wednesday = main.findViewById(R.id.rv_wednesday);
        await(() -> findText(wednesday, "Mathematics"));
        assertNotNull(findText(wednesday, "Sesay, Fatu"));
        assertNotNull(findText(wednesday, "08:00"));
        // Mathematics is not listed under Monday.
        assertNull(findText(main.findViewById(R.id.rv_monday), "Mathematics"));
        assertNotNull(findText(main.findViewById(R.id.rv_monday), "English")); // a day id given as its number
    }
}
