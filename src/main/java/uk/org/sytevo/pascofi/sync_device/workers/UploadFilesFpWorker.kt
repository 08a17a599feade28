/*
 * Uploads fingerprint files through SyncFiles.uploadFingerprints and maps its integer return to a
 * work result. A positive value is the count of files sent and is logged. Zero means there was
 * nothing to send. The codes -3 and -1 each write their own log entry before failing.
 */
package uk.org.sytevo.pascofi.sync_device.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.IOException
import java.security.GeneralSecurityException
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.sync_device.SyncFiles

private const val TAG = "UploadFilesFpWorker"

class UploadFilesFpWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    /**
     * Nothing here catches these exceptions, so any thrown by the upload call leaves doWork
     * uncaught.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    override suspend fun doWork(): Result {

        val sentFiles= SyncFiles.uploadFingerprints(applicationContext)

        // The exact codes are matched first, so any other negative value, such as -2, reaches else
        // and fails without a log entry.
        return when {
            sentFiles == -3 -> {// Exception occurred with S3 server
                Utils.insertLog(applicationContext, applicationContext.getString(R.string.sync_log_s3_error))
                Result.failure()
            }
            sentFiles == -1 -> {// No network connection
                Utils.insertLog(applicationContext, applicationContext.getString(R.string.sync_log_check_network))
                Result.failure()
            }
            sentFiles == 0 -> {// No new fingerprint files
                Result.success()
            }
            sentFiles > 0 -> {// Some files were sent
                Utils.insertLog(applicationContext, applicationContext.getString(R.string.sync_log_fingerprint_files_sent, sentFiles))
                Result.success()
            }
            else -> {// Unknown error
                Result.failure()
            }
        }

    }

}
