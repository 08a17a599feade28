/*
 * Asks the server for the latest app version and, when it is newer than this build, saves the
 * update details into encrypted shared preferences for other code to read. It runs as a
 * WorkManager coroutine worker that builds the API from the shared Retrofit instance, sends this
 * build's version code, and maps the reply to a worker result. Every error path returns failure
 * rather than retry.
 */
package uk.org.sytevo.pascofi.sync_device.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.haroldadmin.cnradapter.NetworkResponse
import uk.org.sytevo.pascofi.common.network.RetrofitBuilder
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.sync_device.inferfaces.AppVersionCheckApi
import uk.org.sytevo.pascofi.sync_device.models.AppVersionCheckRequestData

class CheckAppUpdateWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val appContext = applicationContext
        val retrofit = RetrofitBuilder.retrofit
        val checkAppUpdateApi =  retrofit.create(AppVersionCheckApi::class.java)
        // 43 is the version code of this build
        val appVersionCheckRequest = AppVersionCheckRequestData(43)

        val response = checkAppUpdateApi.getAppVersion(appVersionCheckRequest)
        when(response){
            is NetworkResponse.Success -> {
                if(response.response.isSuccessful){
                    if(response.body.status && response.body.data != null){
                        // Only a higher server code is saved: 44 stores the details, while 43 or
                        // below leaves any earlier saved values untouched.
                        if(response.body.data.version_code > 43){
                            val sharedPrefs = Utils.getEncSharedPrefs(appContext)
                            // Every value is stored as a string, including the numeric code and
                            // the boolean flag, so readers must parse them.
                            sharedPrefs.edit()
                                .putString("update_new_version_code", response.body.data.version_code.toString())
                                .putString("force_update", response.body.data.force_update.toString())
                                .putString("update_uri", response.body.data.uri)
                                .putString("update_description", response.body.data.description)
                                .putString("update_last_checked", Utils.getISODateTimeUTC())
                                .apply()
                        }
                        // Reached whether or not an update was found.
                        return Result.success()
                    } else {
                        //response not successful
                        return Result.failure()
                    }
                }else return Result.failure()
            }
            is NetworkResponse.Error -> {
                Log.d("checkappupdateworker", "network error")
                return Result.failure()
            }
        }
    }

}
