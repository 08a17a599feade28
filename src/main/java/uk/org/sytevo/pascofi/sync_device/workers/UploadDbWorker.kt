/*
 * Uploads a database backup through SyncFiles.uploadDatabaseBackup and reports success only when
 * that call returns true.
 */
package uk.org.sytevo.pascofi.sync_device.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import uk.org.sytevo.pascofi.sync_device.SyncFiles

private const val TAG = "UploadDbWorker"

class UploadDbWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {

        return try {
            val upload = SyncFiles.uploadDatabaseBackup(applicationContext)

            // A false return fails the work without writing any log entry.
            if (upload) {
                Result.success()
            } else {
                Result.failure()
            }
        } catch (e: Exception) {
            // Any exception also ends in failure; a null message is logged as the text null.
            Log.d(TAG, e.message.toString())
            Result.failure()
        }
    }
}
