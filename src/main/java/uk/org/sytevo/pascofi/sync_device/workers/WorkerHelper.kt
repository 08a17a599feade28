package uk.org.sytevo.pascofi.sync_device.workers

import android.content.Context

/**
 * Starts the sync workers. The check-in, download and upload workers come with the sync issue,
 * which fills these in; until then they start nothing.
 */
object WorkerHelper {
    fun initUniqueOneTimeCheckIn(ctx: Context) {}

    fun initInitialDownloadWorker(ctx: Context) {}

    fun initBackgroundSyncOnStart(ctx: Context) {}

    fun enqueuePeriodicCheckIn(ctx: Context) {}
}
