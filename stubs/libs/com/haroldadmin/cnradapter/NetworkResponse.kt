// Stand-in for NetworkResponseAdapter (com.haroldadmin.cnradapter), which Maven Central does not serve.
// Only what the app uses: Success(body, response) and Error(error) from suspend Retrofit calls.
package com.haroldadmin.cnradapter

import retrofit2.Response

/**
 * Unlike the library, no variant here carries a parsed error body.
 */
sealed class NetworkResponse<out S : Any, out E : Any> {
    /** A 2xx answer with its parsed body. */
    data class Success<S : Any, E : Any>(val body: S, val response: Response<*>) : NetworkResponse<S, E>()

    /** A non-2xx answer (error is an HttpException, response is set) or a failed request (response is null). */
    data class Error<S : Any, E : Any>(val error: Throwable, val response: Response<*>?) : NetworkResponse<S, E>()
}
