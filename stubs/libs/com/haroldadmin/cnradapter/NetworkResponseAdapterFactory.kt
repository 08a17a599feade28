// Stand-in for NetworkResponseAdapter (com.haroldadmin.cnradapter), which Maven Central does not serve.
// The call-adapter factory that lets a suspend Retrofit method return NetworkResponse<S, E>.
package com.haroldadmin.cnradapter

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class NetworkResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A suspend method reaches here as Call<NetworkResponse<S, E>>.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java || responseType !is ParameterizedType) return null
        val successType = getParameterUpperBound(0, responseType)
        return object : CallAdapter<Any, Call<NetworkResponse<Any, Any>>> {
            override fun responseType() = successType
            override fun adapt(call: Call<Any>): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(call)
        }
    }
}

/** Always answers with a successful Response holding a NetworkResponse, so Retrofit's await never throws. */
private class NetworkResponseCall(private val delegate: Call<Any>) : Call<NetworkResponse<Any, Any>> {
    override fun enqueue(callback: Callback<NetworkResponse<Any, Any>>) {
        delegate.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                val body = response.body()
                val result: NetworkResponse<Any, Any> = if (response.isSuccessful && body != null) {
                    NetworkResponse.Success(body, response)
                } else {
                    // The library parses the error body as E; this keeps only the raw response
                    // inside an HttpException.
                    NetworkResponse.Error(HttpException(response), response)
                }
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                // Unlike the library, I/O failures and other exceptions are not told apart here.
                callback.onResponse(this@NetworkResponseCall, Response.success(NetworkResponse.Error(t, null)))
            }
        })
    }

    override fun execute(): Response<NetworkResponse<Any, Any>> = throw UnsupportedOperationException("suspend calls only")
    override fun clone(): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(delegate.clone())
    override fun isExecuted() = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled() = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
