/*
 * Runs as a WorkManager coroutine job in which each pass calls SyncData.downloadData with false,
 * ending in success once it returns 0 and handing any negative code, with TAG, to
 * WorkerHelper.failure.
 */
@file:JvmName("DownloadDataWorkerKt")

package uk.org.sytevo.pascofi.sync_device.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.sync_device.SyncData

private const val TAG = "DownloadDataWorker"

/** Downloads the server's changes until up to date (at most 1000 requests). */
class DownloadDataWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        val ctx = applicationContext
        Utils.insertLog(ctx, ctx.getString(R.string.sync_log_started_downloading))
        repeat(1000) {
            val received = SyncData.downloadData(ctx, false)
            // Any negative value ends the job on the first occurrence, with no retry count.
            if (received < 0) {
                return WorkerHelper.failure(ctx, received, TAG)
            } else if (received == 0) {
                Utils.insertLog(ctx, ctx.getString(R.string.sync_log_database_up_to_date))
                return Result.success()
            }
        }
        // Reached only when all 1000 calls returned a positive value, so data was still arriving.
        return Result.failure()
    }
}
