/*
 * Tests the sync layer against a StubServer that each test starts from the seed file. The areas
 * covered are sign-in through LoginActivity, the initial-download worker and its dialog, paged
 * downloads and uploads through SyncData, error return codes, file uploads through SyncFiles, the
 * check-in worker and the Sync screen. Setup gives each test a WorkManager for its own application
 * and points RetrofitBuilder at the server. Tests that need a failing network repoint it at a
 * closed port and initialise it again. Results are checked both in the local database and in what
 * the server recorded: its rows, files and check-ins. The companion's await and signIn are also
 * used by SettingsTest.
 */
package uk.org.sytevo.pascofi.sync_device

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import uk.org.sytevo.pascofi.LoginActivity
import uk.org.sytevo.pascofi.MainActivity
import uk.org.sytevo.pascofi.MainApplication
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.network.RetrofitBuilder
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.login.AuthenticationResponse
import uk.org.sytevo.pascofi.sync_device.workers.CheckInWorker
import uk.org.sytevo.pascofi.sync_device.workers.WorkerHelper
import uk.org.sytevo.pascofi.utils.PlatformUtils

/** Initial download, upload, token and school errors, files and the Sync screen, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SyncTest {
    companion object {
        /**
         * School and class uuids that are expected to match rows in the seed file. SCHOOL is also
         * used to build a session directly in the bad-token test.
         */
        const val SCHOOL = "0190a5f2-3c4d-7e8f-9a0b-1c2d3e4f5a6b"
        const val OTHER_SCHOOL = "0190a5f2-0000-7000-8000-00000000ffff"
        const val CLASS_1A = "0190b000-0000-7000-8000-000000000300"
        /**
         * Polls for up to 15 seconds and returns the first non-null value. Each pass advances the
         * main looper by 20 ms and then sleeps 20 ms. Unlike the Java version, false counts as a
         * value, so callers turn a false condition into null, as in "if (...) true else null".
         */
        fun <T> await(value: () -> T?): T {
            val end = System.currentTimeMillis() + 15_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                value()?.let { return it }
                Thread.sleep(20)
            }
            throw AssertionError("timed out")
        }

        /** Signs in as amara.kamara on LoginActivity; the intent it starts (MainActivity). */
        fun signIn(): Intent {
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            login.findViewById<EditText>(R.id.etUsername)!!.setText("amara.kamara")
            login.findViewById<EditText>(R.id.etPassword)!!.setText("password123")
            login.findViewById<View>(R.id.btn_signIn)!!.performClick()
            // nextStartedActivity stays null until the login succeeds and LoginActivity starts the
            // next activity. That intent is returned so callers can build MainActivity from it.
            return await { shadowOf(login).nextStartedActivity }
        }
    }

    private val server = StubServer.start(0, "stubs/server/seed.json")
    private val app: MainApplication = ApplicationProvider.getApplicationContext()
    /**
     * A getter rather than a stored value, so every use fetches the preferences again.
     */
    private val prefs get() = Utils.getEncSharedPrefs(app)

    @Before
    fun pointAtServer() {
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().build())) // one for this test's application
        prefs.edit().putString(RetrofitBuilder.BASE_URL_PREF, "http://localhost:${server.port()}/").commit()
        RetrofitBuilder.initialize(app)
    }

    @After
    fun stopServerAndWork() {
        WorkManager.getInstance(app).cancelAllWork()
        server.stop()
    }

    /**
     * Binds the arguments, moves to the first row and reads its first column as an Int.
     */
    private fun count(sql: String, vararg args: Any): Int =
        app.getDatabase().query(sql, args).use { it.moveToFirst(); it.getInt(0) }

    /**
     * Repeats downloads while each call returns a positive number. A return of 0, or a negative
     * error code, ends the loop.
     */
    private fun downloadAll() = runBlocking { while (SyncData.downloadData(app, true) > 0) Unit }

    /**
     * An empty list counts as not ready, so this waits until the unique work has been enqueued and
     * every entry has finished, whether it succeeded or failed.
     */
    private fun finished(name: String): List<WorkInfo> = await {
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().takeIf { l -> l.isNotEmpty() && l.all { it.state.isFinished } }
    }

    @Test
    fun firstRunAfterSignInDownloadsSeedAndClearsInitialFlag() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn()).setup().get()
        // The initial-sync dialog is already present right after setup.
        assertTrue(main.supportFragmentManager.findFragmentByTag("InitialSyncDialogFragment") != null)
        assertEquals(WorkInfo.State.SUCCEEDED, finished(WorkerHelper.INITIAL_DOWNLOAD).single().state)
        // The dialog is removed once the download completes.
        await { if (main.supportFragmentManager.findFragmentByTag("InitialSyncDialogFragment") == null) true else null }

        assertFalse(Utils.getInitialDataDownloadRequired(app))
        assertEquals(3, count("SELECT COUNT(*) FROM teacher"))
        // No rows of OTHER_SCHOOL reach the device.
        assertEquals(0, count("SELECT COUNT(*) FROM teacher WHERE school_uuid = ?", OTHER_SCHOOL))
        assertEquals(0, count("SELECT COUNT(*) FROM school WHERE uuid = ?", OTHER_SCHOOL))
        assertEquals(4, count("SELECT COUNT(*) FROM school_learner_enrolment WHERE school_uuid = ?", SCHOOL))
        assertEquals(8, count("SELECT COUNT(*) FROM person")) // persons carry no school: all are sent
        assertEquals(2, count("SELECT COUNT(*) FROM school_group"))
        assertEquals(2, count("SELECT COUNT(*) FROM option_list WHERE list_name = 'sex'"))
        // Downloaded rows are stored with flag 0, so nothing counts as pending upload.
        assertEquals(0, count("SELECT COUNT(*) FROM school_group WHERE sync_flag = 1"))
        assertTrue(count("SELECT COUNT(*) FROM sync_log WHERE message = ?", app.getString(R.string.sync_log_database_up_to_date)) > 0)
    }

    @Test
    fun failedInitialDownloadSaysSoAndOkDownloadsAgain() {
        val intent = signIn()
        // use closes the socket, so nothing listens on the port and connections to it fail.
        val closedPort = ServerSocket(0).use { it.localPort }
        prefs.edit().putString(RetrofitBuilder.BASE_URL_PREF, "http://localhost:$closedPort/").commit()
        RetrofitBuilder.initialize(app)
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val failed = await { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertEquals(app.getString(R.string.initial_sync_failed), failed.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // The working URL is restored before OK is pressed, so the retried download succeeds.
        prefs.edit().putString(RetrofitBuilder.BASE_URL_PREF, "http://localhost:${server.port()}/").commit()
        RetrofitBuilder.initialize(app)
        failed.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Three teachers, as in the successful first-run test.
        await { if (count("SELECT COUNT(*) FROM teacher") == 3) true else null }
    }

    @Test
    fun changedRowIsUploadedAndItsFlagCleared() {
        signIn()
        downloadAll()
        // A soft delete marks the row pending, with sync_flag 1.
        runBlocking { app.getDatabase().schoolGroupManagementDao().softDeleteSchoolGroup(CLASS_1A, 7) }
        assertEquals(1, count("SELECT COUNT(*) FROM school_group WHERE sync_flag = 1"))

        WorkerHelper.syncNow(app)
        assertTrue(finished(WorkerHelper.ON_DEMAND_SYNC).all { it.state == WorkInfo.State.SUCCEEDED })
        assertEquals(0, count("SELECT COUNT(*) FROM school_group WHERE sync_flag = 1"))
        // The server's copy has deleted_at set to a JSON primitive value, not to JSON null.
        assertTrue(server.sync.row("school_group", CLASS_1A).get("deleted_at").isJsonPrimitive)
    }

    @Test
    fun serverKeepsRowsOfOtherSchoolsOutAndLocalChangesSurviveDownload() {
        signIn()
        downloadAll()
        val db = app.getDatabase().openHelper.writableDatabase
        // One group is renamed. The following statement moves every other group to OTHER_SCHOOL.
        // Both changes mark their rows pending.
        db.execSQL("UPDATE school_group SET school_group_name = 'Mine', sync_flag = 1 WHERE uuid = ?", arrayOf(CLASS_1A))
        db.execSQL("UPDATE school_group SET school_uuid = ?, sync_flag = 1 WHERE uuid <> ?", arrayOf(OTHER_SCHOOL, CLASS_1A))
        // A pending row is not overwritten by the server's copy.
        app.getSharedPreferences("sync_since_points", 0).edit().clear().commit()
        downloadAll()
        assertEquals(2, count("SELECT COUNT(*) FROM school_group WHERE sync_flag = 1"))

        // The upload reports 1 row: only CLASS_1A is accepted. The group moved to another school
        // keeps sync_flag 1.
        assertEquals(1, runBlocking { SyncData.uploadData(app) })
        assertEquals(0, count("SELECT sync_flag FROM school_group WHERE uuid = ?", CLASS_1A))
        // count reads the first column of the first row, which here is that row's sync_flag.
        assertEquals(1, count("SELECT sync_flag FROM school_group WHERE uuid <> ?", CLASS_1A))
        assertEquals("Mine", server.sync.row("school_group", CLASS_1A).get("school_group_name").asString)
    }

    @Test
    fun returnCodesForNetworkTokenAndSchoolErrors() {
        signIn()
        prefs.edit().putString("school_uuid", OTHER_SCHOOL).commit()
        // A saved school the server refuses gives -405.
        assertEquals(-405, runBlocking { SyncData.downloadData(app, false) })

        // copy replaces only the token, so the rest of the session is kept.
        app.userData = app.userData!!.copy(token = "not-a-token")
        // A token the server rejects gives -403.
        assertEquals(-403, runBlocking { SyncData.downloadData(app, false) })

        val closedPort = ServerSocket(0).use { it.localPort }
        prefs.edit().putString(RetrofitBuilder.BASE_URL_PREF, "http://localhost:$closedPort/").commit()
        RetrofitBuilder.initialize(app)
        // A refused connection gives -1.
        assertEquals(-1, runBlocking { SyncData.downloadData(app, false) })
    }

    @Test
    fun badTokenEndsInitialDownloadWithTokenOutputAndSignsOut() {
        val school = AuthenticationResponse.School(SCHOOL, "Kissy", "WA-0412", 12, "", 3, "", 1, "")
        val session = AuthenticationResponse("expired-token", 0, AuthenticationResponse.Data(AuthenticationResponse.User(7, "amara.kamara", "Amara"), school))
        // The session is saved both as the user_data preference and in memory, so that the
        // sign-out can be checked to clear it.
        Utils.savePreferenceObject(app, "user_data", session)
        prefs.edit().putString("access_token", "expired-token").putString("username", "amara.kamara").commit()
        app.userData = session

        // The worker is started directly, without MainActivity.
        WorkerHelper.initInitialDownloadWorker(app)
        val info = finished(WorkerHelper.INITIAL_DOWNLOAD).single()
        assertEquals(WorkInfo.State.FAILED, info.state)
        // The failed work reports "expired" under the output key "token".
        assertEquals("expired", info.outputData.getString("token"))

        // MainActivity opens after the failure. The checks show that the access token and the
        // saved user data are removed and that navigation lands on LoginFragment.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { if (prefs.getString("access_token", null) == null) true else null }
        await { main.findNavController(R.id.nav_host_fragment_content_main).currentDestination?.id?.takeIf { it == R.id.LoginFragment } }
        assertNull(prefs.getString("user_data", null))
    }

    @Test
    fun waitingFilesAreSentOnceAndMovedAside() {
        signIn()
        val dir = File(PlatformUtils.getBaseDirectory(app), SyncFiles.PROFILE_PHOTOS).apply { mkdirs() }
        // A three-byte file waits in the profile photos directory.
        File(dir, "p1.jpg").writeBytes(byteArrayOf(1, 2, 3))
        assertEquals(1, SyncFiles.getPendingFileCount(app))
        assertEquals(1, runBlocking { SyncFiles.uploadTeacherProfilePhotos(app) })
        // The second call sends nothing, because the first moved the file into sent/.
        assertEquals(0, runBlocking { SyncFiles.uploadTeacherProfilePhotos(app) })
        // The server received all three bytes.
        assertEquals(3, server.sync.files.resolve("profile_photos/p1.jpg").toFile().length())
        assertTrue(File(dir, "sent/p1.jpg").isFile)
    }

    @Test
    fun syncScreenShowsPendingCountsAndLogLines() {
        signIn()
        downloadAll()
        // The soft delete leaves one pending row, which the Sync screen's count should show as
        // "1".
        runBlocking { app.getDatabase().schoolGroupManagementDao().softDeleteSchoolGroup(CLASS_1A, 7) }
        Utils.insertLog(app, "hello from the test")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, SyncFragment()).commitNow()

        await { activity.findViewById<TextView>(R.id.tvSyncStateRecordsCount)!!.text.toString().takeIf { it == "1" } }
        val list = activity.findViewById<RecyclerView>(R.id.rvSyncLog)!!
        // Lays the log list out so that row 0 has a view holder to read.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        await { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvMessage)?.text?.takeIf { it == "hello from the test" } }
    }

    @Test
    fun checkInSendsInstallIdLocationAndPendingCount() {
        signIn()
        // The coordinates are stored as strings under the same keys that the settings location
        // card writes.
        prefs.edit().putString("location_lat", "8.48").putString("location_lon", "-13.21").commit()
        val work = OneTimeWorkRequestBuilder<CheckInWorker>().build()
        WorkManager.getInstance(app).enqueue(work)
        // Polls until the work has finished, then requires that it succeeded.
        assertEquals(WorkInfo.State.SUCCEEDED, await { WorkManager.getInstance(app).getWorkInfoById(work.id).get()?.takeIf { it.state.isFinished } }.state)
        val checkIn = server.sync.checkIns.single()
        assertEquals(prefs.getString("install_id", null), checkIn.get("install_id").asString)
        assertEquals("8.48", checkIn.get("lat").asString)
        assertEquals(SCHOOL, checkIn.get("school_uuid").asString)
        // Nothing has been changed since sign-in, so the check-in reports zero pending records.
        assertEquals(0, checkIn.get("pending_records").asInt)
    }

    @Test
    fun refusedSchoolEndsInitialDownloadAndClearsTheSavedSchool() {
        val intent = signIn()
        // The refused school is stored before MainActivity starts the initial download.
        prefs.edit().putString("school_uuid", OTHER_SCHOOL).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The failed download reports "school_unauthorized" under the output key "school".
        assertEquals("school_unauthorized", finished(WorkerHelper.INITIAL_DOWNLOAD).single().outputData.getString("school"))
        await { if (prefs.getString("school_uuid", null) == null) true else null }
        // Once the saved school is cleared, navigation goes to SchoolListFragment.
        await { main.findNavController(R.id.nav_host_fragment_content_main).currentDestination?.id?.takeIf { it == R.id.SchoolListFragment } }
        // No teachers were downloaded for the refused school.
        assertEquals(0, count("SELECT COUNT(*) FROM teacher"))
    }
}
