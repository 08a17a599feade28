/*
 * Robolectric tests of the app shell: login, session storage, startup routing, update checks,
 * drawer navigation and logout. All tests run against a local HTTP server started once for the
 * class from a seed file. Before each test, the base URL preference points at that server's port,
 * the Retrofit builder is reinitialised and a fresh WorkManager is installed; after each test all
 * work is cancelled. Requests run off the main thread, so tests wait with await, which idles the
 * main looper and polls until a value appears or 30 seconds pass. Helpers sign in through the
 * login screen, click drawer rows and search views for text.
 */
package uk.org.sytevo.pascofi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.function.Supplier;

import stubserver.StubServer;
import uk.org.sytevo.pascofi.common.dialogfragments.AppUpdateDialog;
import uk.org.sytevo.pascofi.common.network.RetrofitBuilder;
import uk.org.sytevo.pascofi.common.ui.dialogs.ApiErrorDialog;
import uk.org.sytevo.pascofi.common.utils.Utils;
import uk.org.sytevo.pascofi.sync_device.workers.CheckAppUpdateWorker;

/** Start, sign-in, main window and logout against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    /**
     * The school uuid expected in preferences after signing in with the seeded account.
     */
    static final String SCHOOL_UUID = "0190a5f2-3c4d-7e8f-9a0b-1c2d3e4f5a6b";
    /**
     * One server serves the whole class, and its request counter carries over between tests, so
     * tests compare counts before and after.
     */
    static StubServer server;
    Context app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0, "stubs/server/seed.json");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Work a test started (sign-in starts the initial sync) must not hold the shared worker threads in the next test. */
    @After
    public void cancelWork() {
        // app is set in the @Before method, so it holds this test's context here.
        WorkManager.getInstance(app).cancelAllWork();
    }

    @Before
    public void pointAtServer() {
        app = ApplicationProvider.getApplicationContext();
        // commit() writes at once, so the URL is stored before the builder is reinitialised on the
        // next line.
        prefs().edit().putString(RetrofitBuilder.BASE_URL_PREF, "http://localhost:" + server.port() + "/").commit();
        RetrofitBuilder.INSTANCE.initialize(app);
        initWorkManager(app);
    }

    /** Robolectric installs no content providers, so WorkManager's startup initializer does not run; each test's app gets its own. */
    static void initWorkManager(Context app) {
        // setDelegate replaces the instance WorkManager.getInstance returns, so each test's work
        // runs on a fresh manager.
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(app, new Configuration.Builder().build()));
    }

    SharedPreferences prefs() {
        // Reads the same encrypted preferences the app writes its session to.
        return Utils.getEncSharedPrefs(app);
    }

    /** Runs the main looper until the supplier gives a non-null value (the request runs on its own thread). */
    public static <T> T await(Supplier<T> value) {
        // The deadline is measured in wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            // Runs main-thread tasks due within the next 20 ms of looper time, so posted results
            // get delivered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T v = value.get();
            // Null means not ready yet, and any non-null value ends the wait, so suppliers return
            // null rather than false. For example, the download wait returns the file only once
            // its length is 4096.
            if (v != null) {
                return v;
            }
            try {
                // A real sleep lets the server and worker threads make progress between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    LoginActivity fillLogin(String username, String password) {
        // setup() takes the activity through create, start and resume.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Lets start-up posts settle before the fields are filled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((EditText) login.findViewById(R.id.etUsername)).setText(username);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        // The click starts validation and, when the fields pass, the request; callers wait for the
        // result.
        login.findViewById(R.id.btn_signIn).performClick();
        return login;
    }

    static File downloadsFolder() {
        // Creates the folder so a download has somewhere to land.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        // Robolectric puts the public Downloads folder outside its external storage root; a device does not.
        ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath());
        return downloads;
    }

    static Intent nextStarted(Activity activity) {
        // Waits until the activity has started another one and returns that intent.
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** Signs in through the login screen and opens the main window it launches. */
    MainActivity signInToMain() {
        return signInToMainWindow().get();
    }

    /** As signInToMain, keeping the controller so a test can recreate the window. */
    ActivityController<MainActivity> signInToMainWindow() {
        // Uses the seeded account's credentials; sign-in must launch MainActivity.
        Intent next = nextStarted(fillLogin("amara.kamara", "password123"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Builds the main window from the login's intent, so any extras it carries reach it.
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    @Test
    public void signInStoresSessionOpensMainAndNextStartSkipsLogin() {
        MainActivity main = signInToMain();
        // Sign-in stores the school, user id, token and user data in preferences.
        assertEquals(SCHOOL_UUID, prefs().getString("school_uuid", null));
        assertEquals(7, prefs().getInt("user_id", -1));
        assertNotNull(prefs().getString("access_token", null));
        assertNotNull(prefs().getString("user_data", null));
        assertEquals("Kissy Community Primary School",
                MainApplication.getInstance().getUserData().getData().getSchool().getSchoolName());
        assertNotNull(main.findViewById(R.id.nav_drawer));
        assertEquals(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_UNLOCKED,
                ((androidx.drawerlayout.widget.DrawerLayout) main.findViewById(R.id.drawerLayout)).getDrawerLockMode(android.view.Gravity.START));

        // A fresh start with a stored session goes straight to the main window.
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(startup).getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsServerErrorInDialog() {
        fillLogin("amara.kamara", "not-the-password");
        // Waits for an API error dialog that is showing; its title and content carry the server's
        // status and message.
        Dialog dialog = await(() -> ShadowDialog.getLatestDialog() instanceof ApiErrorDialog
                && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        assertEquals("Error HTTP 401", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("Wrong password for amara.kamara", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        assertFalse(MainApplication.getInstance().hasSession());
    }

    @Test
    public void emptyOrShortUsernameIsRefusedWithoutRequest() {
        // Names that fail the client-side check must send nothing, which an unchanged request
        // count proves.
        int before = server.requestCount.get();
        // Both an empty name and a two-character name must be refused.
        for (String username : new String[]{"", "ab"}) {
            LoginActivity login = fillLogin(username, "password123");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // Only the username error is set, and no next activity is started.
            assertNotNull(((TextInputLayout) login.findViewById(R.id.tlUsername)).getError());
            assertNull(((TextInputLayout) login.findViewById(R.id.tlPassword)).getError());
            assertNull(shadowOf(login).getNextStartedActivity());
        }
        assertEquals(before, server.requestCount.get());
    }

    @Test
    public void updateCheckReportsNewerVersionAndDownloadsIt() {
        // Sets the storage root before the check, so the download lands in the folder asserted
        // below.
        File downloads = downloadsFolder();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btnCheckForUpdate).performClick();
        // The earlier test's cancelled first download may still put up its message on the shared looper.
        AlertDialog dialog = await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ((TextView) ShadowDialog
                .getLatestDialog().findViewById(android.R.id.message)).getText().toString().contains("1.8.5")
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null);

        // Accepting the offer downloads the file and then starts an install intent.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, nextStarted(login).getAction());
        // The saved file must have the size the server serves.
        assertEquals(4096, new File(downloads, "jigitugu44.apk").length());
    }

    @Test
    public void backgroundUpdateCheckStoresTheOffer() {
        // Runs through the WorkManager installed in the @Before method.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(CheckAppUpdateWorker.class).build();
        WorkManager.getInstance(app).enqueue(request);
        WorkInfo info = await(() -> {
            try {
                // get() blocks on the future, and any failure becomes an assertion error.
                WorkInfo i = WorkManager.getInstance(app).getWorkInfoById(request.getId()).get();
                return i != null && i.getState().isFinished() ? i : null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        // The worker stores the offered version code, which isNewVersionPresent then reports.
        assertEquals("44", prefs().getString("update_new_version_code", null));
        assertTrue(Utils.INSTANCE.isNewVersionPresent(app));
    }

    @Test
    public void drawerSchoolDetailsOpensTheSchoolSheet() {
        MainActivity main = signInToMain();
        // Each array receives the view's x and y on screen.
        int[] nav = new int[2], menu = new int[2];
        main.findViewById(R.id.nav_drawer).getLocationOnScreen(nav);
        main.findViewById(R.id.collapsible_menu_view).getLocationOnScreen(menu);
        // The top of the collapsible menu must be at or below the bottom of the drawer items.
        assertTrue("collapsible menu lies below the drawer items", menu[1] >= nav[1] + main.findViewById(R.id.nav_drawer).getHeight());
        clickMenuRow(main, R.id.itemSchoolDetails);
        // The first showing dialog after the click is taken as the school sheet.
        Dialog sheet = await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog() : null);
        // Lets the sheet's content bind before it is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(findText(sheet.getWindow().getDecorView(), "Kissy Community Primary School"));
    }

    @Test
    public void logoutReturnsToLoginAndClearsSession() {
        MainActivity main = signInToMain();
        clickMenuRow(main, R.id.itemLogout);
        AlertDialog confirm = await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        // Confirming the dialog performs the logout.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertFalse(MainApplication.getInstance().hasSession());
        assertNull(prefs().getString("access_token", null));
        assertNull(prefs().getString("user_data", null));
        // The username is kept for the next login while the token and user data are removed.
        assertEquals("amara.kamara", prefs().getString("last_username", null));
    }

    @Test
    public void navigationDrawerLogoutOpensLoginDestination() {
        ActivityController<MainActivity> window = signInToMainWindow();
        MainActivity main = window.get();
        com.google.android.material.navigation.NavigationView nav = main.findViewById(R.id.nav_drawer);
        // Drives navigation through the drawer menu's item id.
        nav.getMenu().performIdentifierAction(R.id.SchoolProfileFragment, 0);
        assertEquals(R.id.SchoolProfileFragment, main.navController.getCurrentDestination().getId());
        nav.getMenu().performIdentifierAction(R.id.itemLogout, 0);
        AlertDialog confirm = await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After logout the navigation controller sits on the login destination with the app bar
        // hidden.
        assertEquals(R.id.LoginFragment, main.navController.getCurrentDestination().getId());
        assertEquals(View.GONE, main.findViewById(R.id.app_bar_layout).getVisibility());
        assertFalse(MainApplication.getInstance().hasSession());
        // The update check the main window started offers the stand-in server's newer version here, unasked.
        AppUpdateDialog offer = (AppUpdateDialog) await(() -> main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().findFragmentByTag(AppUpdateDialog.TAG));
        // Update now downloads the offered version.
        File apk = new File(downloadsFolder(), "jigitugu44.apk");
        // Deleting any earlier copy first makes the length check reflect this download.
        apk.delete();
        offer.requireView().findViewById(R.id.btnPositive).performClick();
        // Waits until the whole file has been written.
        await(() -> apk.length() == 4096 ? apk : null);
        // Turning the device recreates the window with no user signed in; the signed-in screens are off the back stack.
        window.recreate();
        // After recreation the login destination has no previous back-stack entry.
        assertEquals(R.id.LoginFragment, window.get().navController.getCurrentDestination().getId());
        assertNull(window.get().navController.getPreviousBackStackEntry());
    }

    /** Rows of the collapsible drawer menu carry the menu item id on their text; the row takes the click. */
    static void clickMenuRow(MainActivity main, int itemId) {
        ((View) main.findViewById(R.id.collapsible_menu_view).findViewById(itemId).getParent()).performClick();
        // Idles so the click's navigation and dialogs run before the caller looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View findText(View root, String text) {
        // Depth-first search that returns the first TextView, in child order, whose text equals
        // the given string.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no view in the tree matches.
        return null;
    }
}
