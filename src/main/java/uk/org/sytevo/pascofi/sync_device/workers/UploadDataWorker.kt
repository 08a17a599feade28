/*
 * Runs one upload pass in the background: it logs a start entry, calls SyncData.uploadData, and
 * reads the return as a count of sent records, or as an error code when negative.
 */
package uk.org.sytevo.pascofi.sync_device.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.sync_device.SyncData

private const val TAG = "UploadDataWorker"

/** Sends the rows changed on the device (sync_flag = 1). */
class UploadDataWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        val ctx = applicationContext
        Utils.insertLog(ctx, ctx.getString(R.string.sync_log_started_uploading))
        val sent = SyncData.uploadData(ctx)
        // Negative codes go to WorkerHelper.failure with the tag and skip the records-sent log
        // entry.
        if (sent < 0) {
            return WorkerHelper.failure(ctx, sent, TAG)
        }
        Utils.insertLog(ctx, ctx.getString(R.string.sync_log_records_sent, sent))
        return Result.success()
    }
}
