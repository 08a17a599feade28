/*
 * Seeds attendance, teacher and learner rows into the app's own Room database with raw SQL, then
 * opens MainActivity and checks what each analysis tab shows. openMain builds a fresh activity and
 * database handle before each test. page() navigates to the analysis screen, selects a tab and
 * returns its child fragment once that fragment's view exists. The screens load their data off the
 * main thread, so every check on a chart or list goes through await(), which alternates looper
 * idling with real sleeps until a value appears. Chart points are read back as plain lists through
 * series().
 */
package uk.org.sytevo.pascofi.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.android.material.tabs.TabLayout;
import com.highsoft.highcharts.common.hichartsclasses.HIOptions;
import com.highsoft.highcharts.core.HIChartView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import uk.org.sytevo.pascofi.MainActivity;
import uk.org.sytevo.pascofi.MainApplication;
import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.utils.Utils;
import uk.org.sytevo.pascofi.login.AuthenticationResponse;

/** The three analysis tabs over attendance and learner rows of the app's database. */
@RunWith(RobolectricTestRunner.class)
public class SchoolAnalysisTest {
    /**
     * Used both as the signed-in school in openMain and as school_uuid on every seeded row, so
     * both sides name the same school.
     */
    static final String SCHOOL = "school-1";
    /**
     * Read once per test, so seeded dates and expected chart labels agree even if the clock passes
     * midnight during a test.
     */
    final LocalDate today = LocalDate.now();
    SupportSQLiteDatabase db;
    MainActivity main;

    @Before
    public void openMain() {
        Context app = ApplicationProvider.getApplicationContext();
        // getInstance throws IllegalStateException while WorkManager is uninitialised; the catch
        // then initialises it with a default configuration, so setup works either way.
        try {
            WorkManager.getInstance(app);
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(app, new Configuration.Builder().build());
        }
        Utils.INSTANCE.setInitialDataDownloadRequired(app, false);
        // The user data, whose school is SCHOOL, is set before the activity is built.
        MainApplication.getInstance().setUserData(new AuthenticationResponse("token", Long.MAX_VALUE,
                new AuthenticationResponse.Data(new AuthenticationResponse.User(7, "amara", "Amara"),
                        new AuthenticationResponse.School(SCHOOL, "Hill School", "HS1", 1, "", 1, "", 1, ""))));
        // Rows written through this handle go to the same database MainApplication hands to the
        // screens.
        db = MainApplication.getInstance().getDatabase().getOpenHelper().getWritableDatabase();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    void exec(String sql, Object... args) {
        db.execSQL(sql, args);
    }

    void teacher(String uuid) {
        // The start date is far in the past; the expected count of three teachers on every shown
        // day relies on all three being on staff throughout.
        exec("INSERT INTO teacher (uuid, school_uuid, start_date, created_by, updated_by, sync_flag) VALUES (?, ?, '2000-01-01', 1, 1, 0)", uuid, SCHOOL);
    }

    void attendance(String person, String type, LocalDate date, String status, int submitted) {
        // The uuid joins person and date, so each person gets one row per day. The status goes to
        // attendance_status_oid, not the morning column that the learner chart test fills.
        exec("INSERT INTO person_attendance (uuid, date, person_uuid, entity_type_oid, school_uuid, attendance_status_oid, submitted, created_at, created_by, updated_at, updated_by, sync_flag) "
                + "VALUES (?, ?, ?, ?, ?, ?, ?, 'x', 1, 'x', 1, 0)", person + date, date.toString(), person, type, SCHOOL, status, submitted);
    }

    static <T> T await(Supplier<T> value) {
        // Polls for up to 30 s of real time; each round idles the main looper 20 ms and sleeps 20
        // ms so background queries can post their results. A null means not ready yet, so callers
        // turn a boolean condition into true or null.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T v = value.get();
            if (v != null) return v;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Opens the analysis screen and the page of the given tab. */
    <T extends Fragment> T page(int tab, Class<T> type) {
        main.navController.navigate(R.id.SchoolAnalysisFragment);
        // Idling runs the navigation, so the analysis fragment and its TabLayout exist before they
        // are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The nav host's primary navigation fragment is the analysis screen that was just
        // navigated to.
        Fragment analysis = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        ((TabLayout) analysis.requireView().findViewById(R.id.tabLayout)).getTabAt(tab).select();
        // A page can be attached before its view is created, so it is returned only once getView
        // is non-null. In the tests below, tab 0 is the teacher chart, 1 the learner chart and 2
        // the needs list.
        return await(() -> analysis.getChildFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.getView() != null).map(type::cast).findFirst().orElse(null));
    }

    static List<Object> series(HIOptions options, int index) {
        // Copies the series' points into a List<Object> so assertEquals can compare them with
        // List.of values element by element.
        return options.getSeries().get(index).getData().stream().map(o -> (Object) o).collect(Collectors.toList());
    }

    @Test
    public void teacherChartCountsEachDayOfTheWeekAndFollowsTheDate() {
        teacher("t1");
        teacher("t2");
        teacher("t3");
        attendance("t1", "teacher", today.minusDays(1), "present", 1);
        attendance("t2", "teacher", today.minusDays(1), "late", 1);
        // Recorded but not submitted: the whole staff counts as not submitted that day.
        attendance("t1", "teacher", today.minusDays(2), "absent", 0);
        // A learner row on the same day leaves the teacher counts unchanged: series 1 stays 0 at
        // yesterday's index.
        attendance("l1", "learner", today.minusDays(1), "absent", 1);
        // Eight days back lies outside the seven days ending today, so this row shows only after
        // stepping back a week.
        attendance("t3", "teacher", today.minusDays(8), "absent", 1);

        View page = page(0, TeachersAnalysisSummaryFragment.class).requireView();
        HIChartView chart = page.findViewById(R.id.hc);
        HIOptions options = await(() -> chart.getOptions());
        // Index 6 is today and index 5 yesterday. Of three teachers, t1 and t2 submitted
        // yesterday, so series 0, the teachers without a submission, drops to 1 there. Every other
        // day counts all 3, including two days back, where t1's row is unsubmitted.
        assertEquals(List.of(3, 3, 3, 3, 3, 1, 3), series(options, 0));
        // Series 1 counts submitted absences, and none fall in this week.
        assertEquals(List.of(0, 0, 0, 0, 0, 0, 0), series(options, 1));
        // Series 2 and 3 each hold one of yesterday's two submitted marks, present and late.
        assertEquals(List.of(0, 0, 0, 0, 0, 1, 0), series(options, 2));
        assertEquals(List.of(0, 0, 0, 0, 0, 1, 0), series(options, 3));
        assertEquals(Utils.INSTANCE.getReadableSimpleLocalDate(today), options.getXAxis().get(0).getCategories().get(6));
        // The same series 0 counts also appear in the chart's text, joined by " | ".
        assertTrue(chart.getText().toString().contains("3 | 3 | 3 | 3 | 3 | 1 | 3"));
        // Next is disabled because the shown week already ends today.
        assertTrue(!page.findViewById(R.id.nextBtn).isEnabled());

        page.findViewById(R.id.prevWeekBtn).performClick();
        LocalDate end = today.minusDays(7);
        // Waits until the last category is the day seven days back, which shows the chart has
        // reloaded for the earlier week.
        await(() -> chart.getOptions().getXAxis().get(0).getCategories().get(6).equals(Utils.INSTANCE.getReadableSimpleLocalDate(end)) ? true : null);
        assertEquals(Utils.INSTANCE.getReadableLocalDate(end), ((TextView) page.findViewById(R.id.tvCurrentDate)).getText().toString());
        // Index 5 is now eight days back: t3's submitted absence leaves 2 teachers without a
        // submission and puts 1 in series 1.
        assertEquals(List.of(3, 3, 3, 3, 3, 2, 3), series(chart.getOptions(), 0));
        assertEquals(List.of(0, 0, 0, 0, 0, 1, 0), series(chart.getOptions(), 1));
    }

    void learner(String uuid, String first, String vision) {
        // The person uuid is the learner uuid prefixed with p, and the admission uuid is prefixed
        // with a. The fixed last name gives listed names such as Bangura, Isata.
        exec("INSERT INTO person (uuid, first_name, last_name, sex_oid, created_by, updated_by, sync_flag) VALUES (?, ?, 'Bangura', 'female', 1, 1, 0)", "p" + uuid, first);
        exec("INSERT INTO learner (uuid, person_uuid, disability_vision_id, disability_other_condition_id, created_by, updated_by, sync_flag) VALUES (?, ?, ?, 'none', 1, 1, 0)", uuid, "p" + uuid, vision);
        exec("INSERT INTO school_learner_admission (uuid, school_uuid, learner_uuid, admission_number, start_date, created_by, updated_by, sync_flag) VALUES (?, ?, ?, ?, '2020-01-01', 1, 1, 0)", "a" + uuid, SCHOOL, uuid, "A-" + uuid);
    }

    @Test
    public void needsListShowsOnlyLearnersWithAReportedDifficulty() {
        // This option_list row supplies the label Some difficulty for the some_difficulty id.
        exec("INSERT INTO option_list (list_name, item_id, item_name) VALUES ('disability_level', 'some_difficulty', 'Some difficulty')");
        learner("l1", "Isata", "some_difficulty");
        // Mariama's 0_no_difficulty value keeps her off the list, so it holds one row.
        learner("l2", "Mariama", "0_no_difficulty");

        RecyclerView list = page(2, LearnerDisabilitySummaryFragment.class).requireView().findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() > 0 ? true : null);
        // A RecyclerView creates its row views only on layout, so it is measured and laid out at
        // 1000 by 2000 px before getChildAt(0) can return a row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        View row = list.getChildAt(0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Bangura, Isata", ((TextView) row.findViewById(R.id.tvLearnerName)).getText().toString().trim());
        assertEquals("Some difficulty", ((TextView) row.findViewById(R.id.tvVision)).getText().toString());
        // With no hearing value, the hearing line is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.tvHearing).getVisibility());

        row.performClick();
        // Tapping a row opens the learner profile.
        await(() -> main.navController.getCurrentDestination().getId() == R.id.LearnerProfileFragment ? true : null);
    }

    @Test
    public void learnerChartCountsTheMorningRegister() {
        learner("l1", "Isata", null);
        learner("l2", "Mariama", null);
        // Today's row sets only attendance_am_status_oid, the morning mark, to absent.
        exec("INSERT INTO person_attendance (uuid, date, person_uuid, entity_type_oid, school_uuid, attendance_am_status_oid, submitted, created_at, created_by, updated_at, updated_by, sync_flag) "
                + "VALUES ('pa1', ?, 'l1', 'learner', ?, 'absent', 1, 'x', 1, 'x', 1, 0)", today.toString(), SCHOOL);

        HIChartView chart = page(1, LearnersAnalysisSummaryFragment.class).requireView().findViewById(R.id.hc);
        HIOptions options = await(() -> chart.getOptions());
        // On today, index 6, one of two learners has a submitted morning mark. That leaves 1 in
        // series 0 and puts the absence in series 1. Earlier days count both learners in series 0.
        assertEquals(List.of(2, 2, 2, 2, 2, 2, 1), series(options, 0));
        assertEquals(List.of(0, 0, 0, 0, 0, 0, 1), series(options, 1));
    }
}
