package uk.org.sytevo.pascofi.sync_device.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.haroldadmin.cnradapter.NetworkResponse
import java.util.UUID
import kotlinx.coroutines.flow.first
import uk.org.sytevo.pascofi.MainApplication
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.sync_device.SyncData
import uk.org.sytevo.pascofi.sync_device.models.CheckInRequest

/**
 * Private to this file; other files here declare their own TAG.
 */
private const val TAG= "CheckInWorker"

/** Tells the server this install is alive: its id, version, school, saved location and pending rows. */
class CheckInWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        val ctx = applicationContext
        val prefs = Utils.getEncSharedPrefs(ctx)
        // The one-time and the periodic check-in can run together: the lock lets only one create the id.
        val installId = synchronized(CheckInWorker::class.java) {
            prefs.getString("install_id", null)
                ?: UUID.randomUUID().toString().also { prefs.edit().putString("install_id", it).commit() }
        }
        val pending = MainApplication.getInstance().getDatabase().syncDao().getPendingRecordCount().first()
        val request = CheckInRequest(installId, 43, SyncData.schoolUuid(ctx),
            prefs.getString("location_lat", null), prefs.getString("location_lon", null), pending)
        return when (val r = SyncData.api().checkIn(request)) {
            is NetworkResponse.Success -> Result.success()
            is NetworkResponse.Error -> when (val code = SyncData.errorCode(r)) {
                -1 -> Result.retry()
                else -> WorkerHelper.failure(ctx, code, TAG)
            }
        }
    }
}
