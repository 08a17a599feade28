/*
 * Builds and enqueues the WorkManager requests behind syncing: one-time and periodic check-ins,
 * the first download, the app-update check, the sync chain and the database backup. Each job is
 * unique work under a fixed name, so a repeated call either keeps the waiting job or replaces it.
 * A preference gates the background chain. failure turns a worker's negative code into a logged
 * Result whose data tells MainActivity what to do.
 */
package uk.org.sytevo.pascofi.sync_device.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.UUID
import java.util.concurrent.TimeUnit
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.utils.Utils

/** Starts the sync workers. Work that can meet a bad token or a refused school is tagged for MainActivity's observer. */
object WorkerHelper {
    /**
     * Added by request and to the periodic check-in; the app-update check and the database backup
     * are built without it.
     */
    const val TOKEN_TAG = "token_related_worker"
    const val INITIAL_DOWNLOAD = "sync_download_initial_worker"
    const val BACKGROUND_SYNC = "sync_background_worker"
    const val ON_DEMAND_SYNC = "sync_on_demand_worker"
    private const val BACKGROUND_SYNC_PREF = "background_sync"

    /**
     * Work with this constraint waits until a network is connected.
     */
    private val online = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    /**
     * Every one-time sync step gets the token tag. The default NONE lets a step run at once.
     */
    private inline fun <reified W : ListenableWorker> request(constraints: Constraints = Constraints.NONE): OneTimeWorkRequest =
        OneTimeWorkRequestBuilder<W>().addTag(TOKEN_TAG).setConstraints(constraints).build()

    fun initUniqueOneTimeCheckIn(ctx: Context) {
        // KEEP leaves an unfinished check-in in place; once it has finished, a new call enqueues
        // another.
        WorkManager.getInstance(ctx).enqueueUniqueWork("sync_check_in_once", ExistingWorkPolicy.KEEP, request<CheckInWorker>(online))
    }

    /** No network constraint: without a network the download fails at once and MainActivity says so. */
    fun initInitialDownloadWorker(ctx: Context) {
        WorkManager.getInstance(ctx).enqueueUniqueWork(INITIAL_DOWNLOAD, ExistingWorkPolicy.KEEP, request<DownloadDataInitialiseWorker>())
    }

    /** No network constraint: without a network the check fails at once and the next start checks again. */
    fun initOneTimeCheckAppUpdate(ctx: Context) {
        WorkManager.getInstance(ctx).enqueueUniqueWork("onetime_check_app_update_worker", ExistingWorkPolicy.KEEP, OneTimeWorkRequestBuilder<CheckAppUpdateWorker>().build())
    }

    fun enqueuePeriodicCheckIn(ctx: Context) {
        // Runs at most once per six hours. KEEP also keeps the existing schedule if the period is
        // changed here.
        val work = PeriodicWorkRequestBuilder<CheckInWorker>(6, TimeUnit.HOURS).addTag(TOKEN_TAG).setConstraints(online).build()
        WorkManager.getInstance(ctx).enqueueUniquePeriodicWork("sync_check_in_periodic", ExistingPeriodicWorkPolicy.KEEP, work)
    }

    /**
     * Reads true until the user turns the switch off.
     */
    fun isBackgroundSyncEnabled(ctx: Context): Boolean = Utils.getEncSharedPrefs(ctx).getBoolean(BACKGROUND_SYNC_PREF, true)

    /** The Sync screen's switch: saves the choice, then starts or cancels the background sync. */
    fun setBackgroundSync(ctx: Context, enabled: Boolean) {
        Utils.getEncSharedPrefs(ctx).edit().putBoolean(BACKGROUND_SYNC_PREF, enabled).apply()
        // The save comes first because initBackgroundSyncOnStart reads the same preference and
        // enqueues only when it is true. Cancelling the unique name stops the whole chain.
        if (enabled) initBackgroundSyncOnStart(ctx) else WorkManager.getInstance(ctx).cancelUniqueWork(BACKGROUND_SYNC)
    }

    /** When enabled: upload the changed rows, download the server's changes, then send the waiting files, once online. */
    fun initBackgroundSyncOnStart(ctx: Context) {
        if (isBackgroundSyncEnabled(ctx)) {
            enqueueSync(ctx, BACKGROUND_SYNC, ExistingWorkPolicy.KEEP, online)
        }
    }

    /** The Sync screen's button: the same chain at once, replacing a sync that waits. */
    fun syncNow(ctx: Context) {
        // REPLACE cancels an unfinished on-demand chain and starts a new one. The background chain
        // has another name and is left as it is.
        enqueueSync(ctx, ON_DEMAND_SYNC, ExistingWorkPolicy.REPLACE, Constraints.NONE)
    }

    private fun enqueueSync(ctx: Context, name: String, policy: ExistingWorkPolicy, constraints: Constraints) {
        // The upload runs first and the download after it succeeds, then the three file workers
        // run side by side. A failed step fails every step after it, so a refused upload means no
        // download and no file uploads.
        WorkManager.getInstance(ctx)
            .beginUniqueWork(name, policy, request<UploadDataWorker>(constraints))
            .then(request<DownloadDataWorker>(constraints))
            .then(listOf(
                request<UploadFilesFpWorker>(constraints),
                request<UploadFilesTeacherAttPhotosWorker>(constraints),
                request<UploadFilesTeacherProfilePhotosWorker>(constraints)
            ))
            .enqueue()
    }

    /** Settings' backup card; the id lets it follow the upload. */
    fun uploadDatabaseBackup(ctx: Context): UUID {
        val work = OneTimeWorkRequestBuilder<UploadDbWorker>().build()
        WorkManager.getInstance(ctx).enqueueUniqueWork("upload_db_worker", ExistingWorkPolicy.REPLACE, work)
        // The id lets the caller observe this run's WorkInfo. REPLACE drops a backup that is still
        // pending.
        return work.id
    }

    /**
     * The failure for a negative SyncData code, logged: -403 carries "token" (MainActivity signs out),
     * -405 carries "school" (MainActivity clears the saved school), others carry nothing.
     */
    fun failure(ctx: Context, code: Int, source: String): ListenableWorker.Result = when (code) {
        -403 -> {
            Utils.insertLog(ctx, ctx.getString(R.string.sync_log_token_error))
            // source is passed through from the caller next to the flag.
            ListenableWorker.Result.failure(Data.Builder().putString("token", "expired").putString("source", source).build())
        }
        -405 -> {
            Utils.insertLog(ctx, ctx.getString(R.string.sync_log_school_permission_error))
            ListenableWorker.Result.failure(Data.Builder().putString("school", "school_unauthorized").putString("source", source).build())
        }
        else -> {
            // Any other code, for example -1 with no network, logs a network error and fails
            // without data.
            Utils.insertLog(ctx, ctx.getString(R.string.sync_log_network_error))
            ListenableWorker.Result.failure()
        }
    }
}
