/*
 * Retrofit endpoints for the app-version checks. The two overloads differ by argument and by
 * answer shape, and both return a NetworkResponse whose error body type is Any.
 */
package uk.org.sytevo.pascofi.sync_device.inferfaces

import com.haroldadmin.cnradapter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import uk.org.sytevo.pascofi.sync_device.models.AppVersionCheckRequestData
import uk.org.sytevo.pascofi.sync_device.models.AppVersionCheckResponse
import uk.org.sytevo.pascofi.sync_device.models.AppVersionResponseData

/**
 * Callers must unwrap the POST answer's data, which may be null, but can read the GET answer
 * directly.
 */
interface AppVersionCheckApi {
    /** Background check: sends this build's version code, answers with {status, data}. */
    @POST("api/app-version/check")
    suspend fun getAppVersion(@Body request: AppVersionCheckRequestData): NetworkResponse<AppVersionCheckResponse, Any>

    /** Manual check: the latest published version, as a flat object. */
    @GET("api/app-version/latest")
    suspend fun getAppVersion(): NetworkResponse<AppVersionResponseData, Any>
}
