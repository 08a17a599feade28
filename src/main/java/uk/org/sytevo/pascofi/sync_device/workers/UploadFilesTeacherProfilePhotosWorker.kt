/*
 * Runs the teacher profile photo upload as a WorkManager coroutine job and turns the integer code
 * from SyncFiles.uploadTeacherProfilePhotos into a success or failure result. Selected codes also
 * add a log entry through Utils.insertLog.
 */
package uk.org.sytevo.pascofi.sync_device.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.sync_device.SyncFiles

class UploadFilesTeacherProfilePhotosWorker (appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Upload all teacher profile photos
        when (val filesCounter = SyncFiles.uploadTeacherProfilePhotos(applicationContext)) {
            // Zero uploaded files succeeds without a log entry.
            0 -> {
                return Result.success()
            }
            -1 -> {
                Utils.insertLog(
                    applicationContext,
                    applicationContext.getString(R.string.sync_log_check_network)
                )
                return Result.failure()
            }
            -3 -> {
                Utils.insertLog(
                    applicationContext,
                    applicationContext.getString(R.string.sync_log_s3_error)
                )
                return Result.failure()
            }
            in Int.MIN_VALUE..0 -> {
                return Result.failure()
            }
            else -> {
                // A positive count, such as 5, is inserted into the sent-photos message.
                Utils.insertLog(applicationContext, applicationContext.getString(R.string.sync_log_profile_photos_sent, filesCounter))
                return Result.success()
            }
        }
    }
}
