/*
 * Uploads teacher attendance photos through SyncFiles.uploadTeacherAttendancePhotos and maps its
 * integer return to a work result in the same way as the fingerprint worker, logging the count
 * when files were sent.
 */
package uk.org.sytevo.pascofi.sync_device.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.sync_device.SyncFiles

private const val TAG = "UploadFilesTeacherAttPhotosWorker"

class UploadFilesTeacherAttPhotosWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {

        // No @Throws is declared here, but exceptions from this call are not caught either.
        val sentFiles= SyncFiles.uploadTeacherAttendancePhotos(applicationContext)

        return when {
            sentFiles == -3 -> {// Exception occurred with S3 server
                Utils.insertLog(applicationContext, applicationContext.getString(R.string.sync_log_s3_error))
                Result.failure()
            }
            sentFiles == -1 -> {// No network connection
                Utils.insertLog(applicationContext, applicationContext.getString(R.string.sync_log_check_network))
                Result.failure()
            }
            // Zero succeeds silently, so a run with nothing new adds no log entry.
            sentFiles == 0 -> {// No new attendance photos
                Result.success()
            }
            sentFiles > 0 -> {// Some files were sent
                Utils.insertLog(applicationContext, applicationContext.getString(R.string.sync_log_attendance_photos_sent, sentFiles))
                Result.success()
            }
            else -> {// Unknown error
                // Negative codes other than -3 and -1, for example -2, fail here with no log
                // entry.
                Result.failure()
            }
        }
    }
}
