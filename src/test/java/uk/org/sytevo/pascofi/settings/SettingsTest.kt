/*
 * Drives the settings screen under Robolectric by hosting SettingsFragment in a bare
 * AppCompatActivity, clicking one settings card per test and checking the dialog, preference,
 * database row or server file that results. Each test gets its own StubServer on a free port.
 * Setup installs a WorkManager for this test's application and points RetrofitBuilder at that
 * server before the fragment is added, so every request a card makes reaches it. Teardown cancels
 * queued work before stopping the server. Polling and sign-in come from SyncTest's companion, and
 * lists are laid out by hand so that row view holders exist before they are read.
 */
package uk.org.sytevo.pascofi.settings

import android.Manifest
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.io.File
import java.nio.file.Files
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import timber.log.Timber
import uk.org.sytevo.pascofi.MainActivity
import uk.org.sytevo.pascofi.MainApplication
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.network.RetrofitBuilder
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.logging.ui.activity.LogDetailsActivity
import uk.org.sytevo.pascofi.logging.ui.activity.LogViewerActivity
import uk.org.sytevo.pascofi.sync_device.SyncTest.Companion.await
import uk.org.sytevo.pascofi.sync_device.SyncTest.Companion.signIn

/** The settings cards, the log viewer and its details, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Port 0 lets the server choose a free port, read back through server.port(). JUnit builds a
     * new instance for each test method, so every test starts its own server from the same seed
     * file.
     */
    private val server = StubServer.start(0, "stubs/server/seed.json")
    /**
     * The Robolectric application is used as MainApplication, which exposes the database and the
     * platform logger that the tests query.
     */
    private val app: MainApplication = ApplicationProvider.getApplicationContext()
    private lateinit var activity: AppCompatActivity

    @Before
    fun openSettings() {
        // Each test runs with a new application, so the delegate is replaced. This makes
        // WorkManager.getInstance(app) return a manager bound to this application and not to one
        // left over from an earlier test.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().build()))
        // commit() writes synchronously, so the URL with this run's port is already stored when
        // RetrofitBuilder.initialize runs on the next line.
        Utils.getEncSharedPrefs(app).edit().putString(RetrofitBuilder.BASE_URL_PREF, "http://localhost:${server.port()}/").commit()
        RetrofitBuilder.initialize(app)
        // setup() takes the activity to the resumed state. commitNow then adds the fragment
        // synchronously, so its buttons can be found as soon as openSettings returns.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, SettingsFragment()).commitNow()
    }

    @After
    fun stopServer() {
        // Work is cancelled first so that no queued request is still aimed at the server once it
        // stops.
        WorkManager.getInstance(app).cancelAllWork()
        server.stop()
    }

    /**
     * The !! makes a missing view id fail at the click itself rather than later.
     */
    private fun click(id: Int) = activity.findViewById<View>(id)!!.performClick()

    /**
     * Returns only the newest dialog, and only while it is a showing AlertDialog. A dismissed
     * earlier dialog yields null, so await keeps polling until the next one appears.
     */
    private fun latestAlert(): AlertDialog = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }

    /**
     * Measuring and laying out at 1000x2000 makes the RecyclerView bind its rows. Without this,
     * findViewHolderForAdapterPosition finds no holder. It is called on every poll so that rows
     * arriving later also get bound.
     */
    private fun logRows(viewer: LogViewerActivity): RecyclerView = viewer.findViewById<RecyclerView>(R.id.recyclerView)!!.apply {
        measure(0, 0)
        layout(0, 0, 1000, 2000)
    }

    @Test
    fun timberLineIsListedWithDetailsAndClearingEmptiesTheList() {
        // The Timber line reaches the log table asynchronously, so the next line waits until the
        // table has at least one row.
        Timber.tag("Backup").w("disk almost full")
        // At a count of 0, takeIf yields null and await keeps polling. use closes the cursor on
        // every attempt.
        await { app.getPlatformLogger().logTableCursor.use { c -> c.count.takeIf { it > 0 } } }

        click(R.id.btnViewLogs)
        // The viewer is built from the intent the View logs card started, so whatever extras the
        // card sets are delivered to it.
        val viewer = Robolectric.buildActivity(LogViewerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals(View.GONE, viewer.findViewById<View>(R.id.search_filter)!!.visibility)
        // Rows bind asynchronously, so this polls, re-laying out the list each time, until row 0
        // has an item view.
        val row = await { logRows(viewer).findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals("disk almost full", row.findViewById<TextView>(R.id.text)!!.text.toString())

        // Tapping a row starts LogDetailsActivity; it is built below from that started intent.
        row.performClick()
        val details = Robolectric.buildActivity(LogDetailsActivity::class.java, shadowOf(viewer).nextStartedActivity).setup().get()
        assertEquals("Backup", details.findViewById<TextView>(R.id.tag)!!.text.toString())
        // The tag is checked at once, but the message text is awaited because it is filled in
        // after setup.
        await { details.findViewById<TextView>(R.id.text)?.text?.toString()?.takeIf { it == "disk almost full" } }

        viewer.findViewById<View>(R.id.clearLogs)!!.performClick()
        // Confirms the clear-logs dialog. Idling the main looper afterwards lets the adapter
        // update run before the item count is read.
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, logRows(viewer).adapter!!.itemCount)
    }

    /** Send logs zips the log rows (Gson over LocalDateTime); the chooser is left out: FileProvider keeps its roots across tests. */
    @Test
    fun logRowsAreExportedToTheZipSendLogsOffers() {
        Timber.tag("Backup").w("disk almost full")
        // Waits for the logged row so that the export has at least one row to write.
        await { app.getPlatformLogger().logTableCursor.use { c -> c.count.takeIf { it > 0 } } }
        val dir = app.getExternalFilesDir(null)!!
        // exportToZip reports success as a boolean. Writing the zip into the external files
        // directory keeps it within a directory the app owns.
        assertTrue(app.getPlatformLogger().exportToZip(dir, File(dir, "logs.zip")))
    }

    @Test
    fun updateCardReportsTheNewerVersion() {
        click(R.id.btnUpdate)
        // Waits for an alert whose message contains the newer version string, then checks that the
        // same message also names v1.8.4.
        val message = await { latestAlert().findViewById<TextView>(android.R.id.message)?.text?.toString()?.takeIf { "1.8.5" in it } }
        assertTrue(message, message.contains("v1.8.4"))
    }

    @Test
    fun deviceLocationIsSavedForAttendance() {
        // The permission is granted before the click so that the location card can read the last
        // known GPS fix set below.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 8.4801; longitude = -13.2103 }
        // Robolectric's location manager shadow returns this fix as the last known GPS location.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)

        click(R.id.btnLocation)
        // The coordinates are stored as strings under location_lat and location_lon. SyncTest's
        // check-in test sets the same keys before running CheckInWorker.
        assertEquals("8.4801", Utils.getEncSharedPrefs(app).getString("location_lat", null))
        assertEquals("-13.2103", Utils.getEncSharedPrefs(app).getString("location_lon", null))
        assertTrue(activity.findViewById<TextView>(R.id.tvLocTitle)!!.text.contains("8.4801, -13.2103"))
    }

    @Test
    fun databaseBackupIsSentToTheServer() {
        // Signing in and starting MainActivity runs the initial download, which fills the local
        // database from the server's seed.
        Robolectric.buildActivity(MainActivity::class.java, signIn()).setup()
        // The initial-download flag turns false once the download finishes; until then the lambda
        // returns null and polling continues.
        await { if (Utils.getInitialDataDownloadRequired(app)) null else true }

        click(R.id.btnExportDatabase)
        // Confirms the backup prompt; the upload then runs in the background until the success
        // message appears.
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val done = await { latestAlert().findViewById<TextView>(android.R.id.message)?.text?.toString()
            ?.takeIf { it == app.getString(R.string.dialog_send_backup_message_success) } }
        assertEquals(app.getString(R.string.dialog_send_backup_message_success), done)
        // The server keeps uploaded backups under db_backup in its files root. single() fails if
        // there is no backup or more than one.
        val backups = Files.list(server.sync.files.resolve("db_backup")).use { it.toList() }
        // Concatenates two counts into one string; for example, 2 groups and 4 learners give
        // "2/4".
        val rows = "SELECT (SELECT COUNT(*) FROM school_group) || '/' || (SELECT COUNT(*) FROM learner)"
        // Opens the uploaded file as a SQLite database, so the comparison is made against the data
        // the server actually received.
        val sent = SQLiteDatabase.openDatabase(backups.single().toString(), null, SQLiteDatabase.OPEN_READWRITE).use { backup ->
            backup.rawQuery(rows, null).use { it.moveToFirst(); it.getString(0) }
        }
        assertEquals("2/4", app.getDatabase().query(rows, null).use { it.moveToFirst(); it.getString(0) })
        assertEquals("2/4", sent)
    }

    @Test
    fun purgeDropsOnlySyncedDeletionsAndResetWaitsForPendingRows() {
        val db = app.getDatabase().openHelper.writableDatabase
        // Both rows are soft-deleted. The one with sync_flag 0 counts as already sent, and the one
        // with flag 1 is still waiting to upload.
        for ((uuid, flag) in listOf("sent" to 0, "pending" to 1)) {
            // Both rows are inserted through the raw helper, bypassing the DAO.
            db.execSQL("INSERT INTO school_group (uuid, academic_year, created_by, updated_by, deleted_at, sync_flag) VALUES (?, 2026, 7, 7, '2026-12-01', ?)", arrayOf(uuid, flag))
        }
        click(R.id.btnDbPurge)
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Polls until exactly one row is left and returns its uuid. Purge must keep the pending
        // deletion and drop only the synced one.
        await { app.getDatabase().query("SELECT uuid FROM school_group", null).use { c -> if (c.count == 1 && c.moveToFirst()) c.getString(0) else null } }
            .let { assertEquals("pending", it) }

        // Reset is attempted while a pending row still exists, so it must refuse.
        click(R.id.btnDbReset)
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val refusal = await { latestAlert().findViewById<TextView>(android.R.id.message)?.text?.toString()
            ?.takeIf { it == app.getString(R.string.db_reset_dialog_info_error) } }
        assertEquals(app.getString(R.string.db_reset_dialog_info_error), refusal)
        // The refusal leaves the pending row in place.
        assertEquals(1, app.getDatabase().query("SELECT COUNT(*) FROM school_group", null).use { it.moveToFirst(); it.getInt(0) })
    }
}
