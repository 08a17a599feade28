package uk.org.sytevo.pascofi.sync_device.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.sync_device.SyncData

private const val TAG = "DownloadDataInitialiseWorker"

class DownloadDataInitialiseWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        val context = applicationContext

        Utils.insertLog(context, context.getString(R.string.sync_log_initial_started))

        // Loop through until all available data has been downloaded and/or the number of attempts or errors reaches the specified limit
        val attemptLimit = 1000
        val errorLimit = 10
        // Counts -1 responses across the whole loop, not just consecutive ones. The tenth one ends
        // the loop.
        var errorCount = 0
        var attempt = 0
        var response: Int

        // Any response other than 0, -403 or -405 is taken to mean more data is pending, so the
        // download runs again. Each pass counts as an attempt, which caps the loop at 1000
        // requests.
        do {
            // Download data from the server
            response = SyncData.downloadData(context, true)
            Log.d(TAG,"Check Sync Download Data Initialise Response: $response")
            // Token and school-permission errors return at once with no retry. The output keys
            // tell the observer of this work which cause applied.
            if (response == -403) {
                // HTTP403 = Incorrect Token
                Utils.insertLog(context, context.getString(R.string.sync_log_token_error))
                val output = Data.Builder()
                    .putString("token", "expired")
                    .putString("source", "DownloadDataInitialiseWorker")
                    .build()
                return Result.failure(output)
            } else if (response == -405) {
                // HTTP405 = Permission denied for current school
                Utils.insertLog(context, context.getString(R.string.sync_log_school_permission_error))
                val output = Data.Builder()
                    .putString("school", "school_unauthorized")
                    .putString("source", "DownloadDataInitialiseWorker")
                    .build()
                return Result.failure(output)
            } else if (response == -1) {
                // Network or unknown error
                errorCount += 1 // Increase this error count
                Utils.insertLog(context, context.getString(R.string.sync_log_network_error))
            } else if (response == 0) {
                Utils.insertLog(context, context.getString(R.string.sync_log_database_up_to_date))
            }
            attempt += 1
        } while ((response != 0) && (attempt < attemptLimit) && (errorCount < errorLimit))

        // Both counters must be below their limits to succeed, so a 0 response on the 1000th
        // attempt still fails.
        if ((attempt == attemptLimit) || (errorCount == errorLimit)) {
            // Attempt or error limit reached
            return Result.failure()
        } else {
            // The Utils flag and the encrypted preference are both cleared only on success.
            Utils.setInitialDataDownloadRequired(context,false)

            // Initial load has been completed, clear the flag in the shared preferences
            val encryptedSharedPref = Utils.getEncSharedPrefs(context)
            with (encryptedSharedPref.edit()){
                putBoolean("initial_load_required", false)
                apply()
            }

            // Return success!
            return Result.success()
        }
    }
}
