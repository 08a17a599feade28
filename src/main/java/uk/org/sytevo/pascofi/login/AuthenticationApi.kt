/*
 * Declares the sign-in call for Retrofit, which POSTs the form as the body of api/auth/login.
 */
package uk.org.sytevo.pascofi.login

import retrofit2.http.Body
import retrofit2.http.POST
import uk.org.sytevo.pascofi.common.network.ext.ApiCall

interface AuthenticationApi {
    @POST("api/auth/login")
    fun authenticate(@Body form: AuthenticationForm): ApiCall<AuthenticationResponse>
}
