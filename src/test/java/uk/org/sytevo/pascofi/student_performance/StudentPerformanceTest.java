/*
 * Exercises tests, test results, subjects and the learner performance tab on MainActivity over the
 * app's Room database. openMain runs before each test. It makes sure WorkManager exists, empties
 * the cached repositories, marks the initial download as not required, and logs in a user of
 * SCHOOL. It then seeds class g1 with two enrolled learners, plus a subject for this school and
 * one for another school, and only then builds the activity. exec writes SQL and has Room recheck
 * its observed tables, and query reads the first column of the first row. await polls while
 * running the main looper. rowText and rowTexts lay the list out so its rows exist before they are
 * read. createTest and openResults chain the dialog and list steps that most tests start from.
 */
package uk.org.sytevo.pascofi.student_performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.Supplier;

import uk.org.sytevo.pascofi.MainActivity;
import uk.org.sytevo.pascofi.MainApplication;
import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.data.Repositories;
import uk.org.sytevo.pascofi.common.utils.Utils;
import uk.org.sytevo.pascofi.common.views.MaterialSpinner;
import uk.org.sytevo.pascofi.learner_management.LearnerProfileFragmentArgs;
import uk.org.sytevo.pascofi.login.AuthenticationResponse;
import uk.org.sytevo.pascofi.school_group_management.entities.SchoolGroup;
import uk.org.sytevo.pascofi.school_management.models.LearnerAdmissionModel;
import uk.org.sytevo.pascofi.student_performance.entities.SchoolSubject;
import uk.org.sytevo.pascofi.student_performance.entities.SchoolTestDetails;
import uk.org.sytevo.pascofi.student_performance.ui.fragment.LearnerGradeListFragmentArgs;

/** Tests, results, subjects and the performance tab, on the app's screens over its own database. */
@RunWith(RobolectricTestRunner.class)
public class StudentPerformanceTest {
    /**
     * The logged-in user's school. Rows seeded for it are expected on screen, and rows for
     * 'other-school' are not.
     */
    static final String SCHOOL = "school-1";
    /**
     * Kept so the performance tab test can recreate the activity as a rotation would.
     */
    ActivityController<MainActivity> controller;
    MainActivity main;
    /**
     * The raw writable database under Room, used to seed rows and to read results outside the
     * DAOs.
     */
    SupportSQLiteDatabase db;

    @Before
    public void openMain() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // WorkManager.getInstance throws IllegalStateException before initialisation. In that case
        // it is initialised once with a default configuration, and later tests find it already set
        // up.
        try {
            WorkManager.getInstance(app);
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(app, new Configuration.Builder().build());
        }
        // Repositories are cached per process; each test has a new application and database.
        Field cache = Repositories.class.getDeclaredField("repositoryMap");
        // The cache is a private static map, so it is reached by reflection and read with
        // get(null).
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Utils.INSTANCE.setInitialDataDownloadRequired(app, false);
        // Logs in user 7 of SCHOOL. The performance test's seeded test uses synced_by '7' to match
        // this user.
        MainApplication.getInstance().setUserData(new AuthenticationResponse("token", Long.MAX_VALUE,
                new AuthenticationResponse.Data(new AuthenticationResponse.User(7, "amara", "Amara"),
                        new AuthenticationResponse.School(SCHOOL, "Hill School", "HS1", 1, "", 1, "", 1, ""))));
        db = MainApplication.getInstance().getDatabase().getOpenHelper().getWritableDatabase();
        exec("INSERT INTO school_group (uuid, school_uuid, academic_year, school_group_name, created_by, updated_by, sync_flag) VALUES ('g1', ?, 2024, 'Class 1A', 1, 1, 0)", SCHOOL);
        exec("INSERT INTO school_subjects (uuid, subject_name, created_at, school_uuid, sync_flag) VALUES ('s1', 'Maths', '2024-01-01', ?, 0)", SCHOOL);
        // s2 belongs to another school, so the subject list for SCHOOL starts with one item,
        // Maths.
        exec("INSERT INTO school_subjects (uuid, subject_name, created_at, school_uuid, sync_flag) VALUES ('s2', 'Latin', '2024-01-01', 'other-school', 0)");
        for (String l : new String[]{"l1", "l2"}) {
            // l1 is Fatu Koroma; l2 gets a null first name, so the results list has to cope with a
            // learner who has none.
            exec("INSERT INTO person (uuid, first_name, last_name, created_by, updated_by, sync_flag) VALUES (?, ?, 'Koroma', 1, 1, 0)", "p" + l, l.equals("l1") ? "Fatu" : null);
            exec("INSERT INTO learner (uuid, person_uuid, created_by, updated_by, sync_flag) VALUES (?, ?, 1, 1, 0)", l, "p" + l);
            // Both learners are enrolled in g1, so a test created for g1 gets two result rows.
            exec("INSERT INTO school_learner_enrolment (uuid, school_group_uuid, learner_uuid, created_by, updated_by, sync_flag) VALUES (?, 'g1', ?, 1, 1, 0)", "e" + l, l);
        }
        // The activity is built only after seeding, so its first screens read the seeded rows.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    void exec(String sql, Object... args) {
        db.execSQL(sql, args);
        // Writes on the raw handle bypass Room, so the invalidation tracker is asked to recheck
        // the tables. LiveData queries over the changed tables then run again.
        MainApplication.getInstance().getDatabase().getInvalidationTracker().refreshAsync();
    }

    String query(String sql, String... args) {
        try (Cursor c = db.query(sql, args)) {
            // Returns null when there are no rows, so await(() -> query(...)) keeps waiting until
            // a row appears.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /**
     * Polls for up to 30 seconds. Each round runs main-looper tasks due within 20 ms, reads the
     * value, then sleeps 20 ms so background threads can progress. Both null and Boolean.FALSE
     * mean "not yet", so a supplier can return a condition or the object awaited. For example,
     * await(() -> count == 1) returns TRUE once the count reaches 1, and await(() -> query(...))
     * returns the string found.
     */
    static <T> T await(Supplier<T> value) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Reaching the deadline fails the test instead of hanging it.
        throw new AssertionError("timed out");
    }

    Fragment open(int destination, Bundle args) {
        main.navController.navigate(destination, args);
        shadowOf(Looper.getMainLooper()).idle();
        // The shown destination is the primary navigation fragment in the nav host's child
        // manager. It is read after the looper has run the navigation.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static RecyclerView list(View root) {
        // List screens nest a RecyclerView with id recyclerView inside a container with id list.
        return root.findViewById(R.id.list).findViewById(R.id.recyclerView);
    }

    /** Lets posted work and background writes run for a while. */
    static void settle() {
        long end = System.currentTimeMillis() + 300;
        // The supplier returns FALSE until the 300 ms have passed, so await keeps running the
        // looper and background work for that long.
        await(() -> System.currentTimeMillis() > end);
    }

    /** The texts of a row's text views, joined by "|". */
    static String rowTexts(RecyclerView list, int row) {
        // Passing R.id.list only lays the list out and runs the row bindings, and the null it
        // returns is dropped.
        rowText(list, row, R.id.list);
        StringBuilder out = new StringBuilder();
        collect(list.getLayoutManager().findViewByPosition(row), out);
        return out.toString();
    }

    static void collect(View view, StringBuilder out) {
        // Walks the row depth first, appending each TextView's text and then '|'. For example, a
        // row showing Maths and 2024 gives "Maths|2024|", and an empty text adds just "|".
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
    }

    /** Lays the list out and lets the row bindings run. */
    static String rowText(RecyclerView list, int row, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        // Without a measure and layout pass, the RecyclerView attaches no rows, and
        // findViewByPosition returns null. A fixed size of 1000 by 2000 pixels gives room for the
        // rows the tests read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        View item = list.getLayoutManager().findViewByPosition(row);
        // Rows built with data binding may still have bindings queued; running them now fills in
        // the texts before they are read.
        ViewDataBinding binding = DataBindingUtil.getBinding(item);
        if (binding != null) binding.executePendingBindings();
        // R.id.list marks a call that only wants the layout pass, so no text is read.
        return id == R.id.list ? null : ((TextView) item.findViewById(id)).getText().toString();
    }

    /** Creates a test of Maths for Class 1A through the test list's add button and dialog. */
    Fragment createTest() {
        Fragment tests = open(R.id.TestListFragment, null);
        tests.requireView().findViewById(R.id.add_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        MaterialSpinner klass = dialog.findViewById(R.id.class_selector);
        MaterialSpinner subject = dialog.findViewById(R.id.subject_selector);
        // The class spinner is filled asynchronously, so picking g1 is retried inside await until
        // the spinner reports a selected value.
        await(() -> {
            klass.setSelectedItem((SchoolGroup g) -> g.getUuid().equals("g1"));
            return klass.getSelectedValue();
        });
        subject.setSelectedItem((SchoolSubject s) -> s.getSubjectName().equals("Maths"));
        ((MaterialSpinner) dialog.findViewById(R.id.term_selector)).selectFirst(true);
        dialog.findViewById(R.id.save_button).performClick();
        return tests;
    }

    @Test
    public void testCreatedForClassAndSubjectIsListedWithAResultPerLearner() {
        Fragment tests = createTest();
        RecyclerView list = list(tests.requireView());
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Maths", rowText(list, 0, R.id.test_name));
        // Creating the test writes one result for each enrolled learner, l1 and l2. Both are
        // marked not_available and flagged for sync.
        assertEquals("2", query("SELECT COUNT(*) FROM test_results WHERE placement = 'not_available' AND sync_flag = 1"));
        assertEquals("g1", query("SELECT class_uuid FROM school_tests WHERE school_uuid = ?", SCHOOL));

        // The help menu item opens a legend dialog, which its ok button closes.
        main.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, new org.robolectric.fakes.RoboMenuItem(R.id.item_help));
        Dialog legend = ShadowDialog.getLatestDialog();
        assertTrue(legend.isShowing());
        legend.findViewById(R.id.ok_button).performClick();
        assertFalse(legend.isShowing());
    }

    /** Opens the results of the one test from its row in the test list. */
    Fragment openResults(Fragment tests) {
        RecyclerView list = list(tests.requireView());
        await(() -> list.getAdapter().getItemCount() == 1);
        // Binding row 0 first makes sure its view, and so its open_results button, exists before
        // the click.
        rowText(list, 0, R.id.test_name);
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.open_results).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void scoreIsStoredForSyncWhilePagingChangesNothing() {
        Fragment results = openResults(createTest());
        RecyclerView list = list(results.requireView());
        await(() -> list.getAdapter().getItemCount() == 2);
        await(() -> query("SELECT COUNT(*) FROM test_results WHERE placement = 'not_available'").equals("2"));
        // A learner without a first name is listed with an empty name instead of failing.
        assertTrue((rowTexts(list, 0) + rowTexts(list, 1)).startsWith("Fatu Koroma|0|") || rowTexts(list, 1).startsWith("Fatu Koroma|"));
        assertTrue((rowTexts(list, 0) + rowTexts(list, 1)).contains("|0|"));
        // Marks every result synced, with score 5 and a known updated_at. Any later write by the
        // editor then shows up in both sums below.
        exec("UPDATE test_results SET sync_flag = 0, score = 5, placement = 'pretty_good', updated_at = 'then'");
        await(() -> rowTexts(list, 0).contains("|5|"));
        list.getLayoutManager().findViewByPosition(0).performClick();
        Dialog editor = ShadowDialog.getLatestDialog();
        // Paging next and then back only moves the editor. The sum "0|2" shows nothing was flagged
        // for sync and both updated_at values are untouched.
        editor.findViewById(R.id.next_button).performClick();
        editor.findViewById(R.id.prev_button).performClick();
        settle();
        assertEquals("0|2", query("SELECT SUM(sync_flag) || '|' || SUM(updated_at = 'then') FROM test_results"));

        // Scores fall into bands: 1-2 poor, 3-4 weak, 5-6 pretty good, 7-8 good, 9-10 excellent.
        String[][] bands = {{"2", "poor"}, {"4", "weak"}, {"6", "pretty_good"}, {"10", "excellent"}, {"8", "good"}};
        // Each score is typed into the open editor with no save click. The awaited query shows
        // that the edited row was saved with that score, the matching placement, and sync_flag 1.
        // The last band written is 8.
        for (String[] band : bands) {
            // Each save reloads the result list; the editor reads its row from the reloaded list.
            await(() -> list.getAdapter().getItemCount() == 2);
            ((TextView) editor.findViewById(R.id.etTestScore)).setText(band[0]);
            await(() -> band[1].equals(query("SELECT placement FROM test_results WHERE sync_flag = 1 AND score = ?", band[0])));
        }
        await(() -> list.getAdapter().getItemCount() == 2);
        ((TextView) editor.findViewById(R.id.etTestScore)).setText("11");
        settle();
        assertEquals("1", query("SELECT COUNT(*) FROM test_results WHERE score = 8"));
        assertEquals("1", query("SELECT COUNT(*) FROM test_results WHERE sync_flag = 1"));
    }

    @Test
    public void submittedTestCanNoLongerBeEdited() {
        Fragment tests = createTest();
        RecyclerView list = list(tests.requireView());
        await(() -> list.getAdapter().getItemCount() == 1);
        rowText(list, 0, R.id.test_name);
        // Gives every result a score and placement before the test is submitted.
        exec("UPDATE test_results SET placement = 'good', score = 7");
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.open_details).performClick();
        Dialog details = await(() -> ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        details.findViewById(R.id.submit_button).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        await(() -> "1".equals(query("SELECT submitted FROM school_tests")));
        // Once the test is submitted, the details dialog hides both its submit and delete buttons.
        assertEquals(View.GONE, details.findViewById(R.id.submit_button).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.delete_button).getVisibility());
        details.dismiss();
        // The test list row shows the SUBMITTED label after the dialog is dismissed.
        await(() -> rowTexts(list, 0).contains("|SUBMITTED|"));

        Fragment results = openResults(tests);
        RecyclerView rows = list(results.requireView());
        await(() -> rows.getAdapter().getItemCount() == 2);
        rowTexts(rows, 0);
        Dialog last = ShadowDialog.getLatestDialog();
        rows.getLayoutManager().findViewByPosition(0).performClick();
        // Tapping a result of a submitted test opens no editor, so the latest dialog is still the
        // one seen before the tap.
        assertTrue(ShadowDialog.getLatestDialog() == last);
    }

    @Test
    public void subjectIsAddedAndListedOnlyForItsSchool() {
        Fragment subjects = open(R.id.SubjectListFragment, null);
        RecyclerView list = list(subjects.requireView());
        // Only Maths is listed at first, because Latin belongs to 'other-school'.
        await(() -> list.getAdapter().getItemCount() == 1);
        main.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, new org.robolectric.fakes.RoboMenuItem(R.id.item_add));
        Dialog editor = ShadowDialog.getLatestDialog();
        settle();
        // While the name field is empty, the editor keeps its save button hidden.
        assertEquals(View.GONE, editor.findViewById(R.id.save_button).getVisibility());
        ((TextView) editor.findViewById(R.id.name)).setText("Physics");
        editor.findViewById(R.id.save_button).performClick();
        await(() -> list.getAdapter().getItemCount() == 2);
        // The new subject is stored under the logged-in user's school and flagged for sync.
        assertEquals(SCHOOL, query("SELECT school_uuid FROM school_subjects WHERE subject_name = 'Physics' AND sync_flag = 1"));

        // A tap opens the subject in the editor; a renamed subject keeps its row and is listed by its new name.
        rowTexts(list, 0);
        list.getLayoutManager().findViewByPosition(0).performClick();
        settle();
        TextView name = ShadowDialog.getLatestDialog().findViewById(R.id.name);
        String old = name.getText().toString();
        name.setText(old + " II");
        ShadowDialog.getLatestDialog().findViewById(R.id.save_button).performClick();
        await(() -> (rowTexts(list, 0) + rowTexts(list, 1)).contains(old + " II|"));
        // Three rows (s1, s2 and Physics) show that the rename updated an existing row instead of
        // adding one.
        assertEquals("3", query("SELECT COUNT(*) FROM school_subjects"));

        // A long press enters edit mode with the row selected; Back leaves it.
        rowTexts(list, 0);
        list.getLayoutManager().findViewByPosition(0).performLongClick();
        View banner = subjects.requireView().findViewById(R.id.banner);
        // A long press shows the edit-mode banner, and Back closes edit mode so the banner goes
        // again.
        await(() -> banner.getVisibility() == View.VISIBLE);
        main.getOnBackPressedDispatcher().onBackPressed();
        await(() -> banner.getVisibility() == View.GONE);
    }

    @Test
    public void performanceTabListsTheLearnersSubmittedResults() {
        // A submitted term-2 test of Maths for g1, taken on 2024-03-01, with results for both
        // learners.
        exec("INSERT INTO school_tests (uuid, subject_uuid, class_uuid, date_taken, submitted, created_at, synced_by, school_uuid, sync_flag, term) VALUES ('t1', 's1', 'g1', '2024-03-01', 1, 'x', '7', ?, 0, 2)", SCHOOL);
        exec("INSERT INTO test_results (uuid, test_uuid, student_uuid, score, placement, sync_flag) VALUES ('r1', 't1', 'l1', 9, 'excellent', 0)");
        exec("INSERT INTO test_results (uuid, test_uuid, student_uuid, score, placement, sync_flag) VALUES ('r2', 't1', 'l2', 3, 'weak', 0)");
        // The profile is opened for learner l1 through admission a1, so only l1's result should be
        // listed, as a single row.
        LearnerAdmissionModel learner = new LearnerAdmissionModel();
        learner.setUuid("a1");
        learner.setLearner_uuid("l1");
        ((TabLayout) open(R.id.LearnerProfileFragment, new LearnerProfileFragmentArgs(learner).toBundle())
                .requireView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Each row starts with the subject, the class's academic year and the date taken.
        assertTrue(rowTexts(performanceList(), 0).startsWith("Maths|2024|2024-03-01|"));
        // A rotation re-creates the tab's fragment, which must load the same learner again.
        main = controller.recreate().get();
        assertTrue(rowTexts(performanceList(), 0).startsWith("Maths|2024|2024-03-01|"));
    }

    /** The performance tab's list, once it shows one row. */
    RecyclerView performanceList() {
        return await(() -> {
            Fragment profile = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                    .getChildFragmentManager().getPrimaryNavigationFragment();
            // The tab's fragment is looked up under the tag "f1" in the profile's child fragment
            // manager. Any step can be null while views are being rebuilt, and a null keeps await
            // polling.
            Fragment tab = profile == null ? null : profile.getChildFragmentManager().findFragmentByTag("f1");
            RecyclerView rv = tab == null || tab.getView() == null ? null : list(tab.getView());
            return rv != null && rv.getAdapter().getItemCount() == 1 ? rv : null;
        });
    }

    @Test
    public void resultsAreNotDuplicatedAndATestSurvivesParcelling() {
        createTest();
        String uuid = await(() -> query("SELECT uuid FROM school_tests"));
        await(() -> "2".equals(query("SELECT COUNT(*) FROM test_results")));
        SchoolTestDetails test = new SchoolTestDetails();
        test.setUuid(uuid);
        test.setClassUUID("g1");
        test.setSubjectName("Maths");
        // Running syncTestResults for a test that already has its results must not add rows, so
        // the count stays at 2.
        MainApplication.getInstance().getDatabase().performanceDao().syncTestResults(test);
        assertEquals("2", query("SELECT COUNT(*) FROM test_results"));

        Bundle bundle = new Bundle();
        bundle.putSerializable("test", test);
        Parcel parcel = Parcel.obtain();
        // Writing the bundle to a Parcel and reading it back makes the Serializable test go
        // through real serialisation, which a bundle kept in memory would skip.
        parcel.writeBundle(bundle);
        parcel.setDataPosition(0);
        // The generated arguments class reads the test back from the "test" key; its uuid and
        // subject name must survive the trip.
        SchoolTestDetails back = LearnerGradeListFragmentArgs.fromBundle(parcel.readBundle()).getTest();
        assertEquals(uuid, back.getUuid());
        assertEquals("Maths", back.getSubjectName());
    }
}
