/*
 * Declares the password-reset calls as suspend functions that return NetworkResponse, so callers
 * branch on Success or Error instead of catching exceptions.
 */
package uk.org.sytevo.pascofi.login

import com.haroldadmin.cnradapter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Password-reset requests, made before sign-in: they name the user instead of sending a token. */
interface ResetPasswordApi {
    @POST("api/password-reset/requests")
    suspend fun create(@Body form: ResetPasswordForm): NetworkResponse<ResetPasswordRequest, Any>

    /**
     * Filtered by the username query parameter, which the list screen reads from saved
     * preferences.
     */
    @GET("api/password-reset/requests")
    suspend fun list(@Query("username") username: String): NetworkResponse<List<ResetPasswordRequest>, Any>

    @POST("api/password-reset/requests/{uuid}/cancel")
    suspend fun cancel(@Path("uuid") uuid: String): NetworkResponse<ResetPasswordRequest, Any>
}

/**
 * password_confirmation keeps its snake_case name, so the body key matches it without an
 * annotation.
 */
data class ResetPasswordForm(val username: String, val password: String, val password_confirmation: String)

/** status: pending, approved, refused or cancelled; remarks come from the administrator. */
data class ResetPasswordRequest(
    val uuid: String,
    val username: String,
    val status: String,
    val remarks: String?,
    val created_at: String
)
