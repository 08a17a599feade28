/*
 * Builds the app's two Retrofit instances from one base URL. initialize must run before either
 * property is read, since both are lateinit and reading one earlier throws. The main instance adds
 * the access token to requests through an interceptor, and turns responses into NetworkResponse or
 * ApiCall results. It converts JSON with a Gson that skips fields marked SkipSerialization in both
 * directions.
 */
package uk.org.sytevo.pascofi.common.network

import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.org.sytevo.pascofi.MainApplication
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.data.serialization.SkipSerialization
import uk.org.sytevo.pascofi.common.network.ext.ApiCallAdapterFactory
import uk.org.sytevo.pascofi.common.utils.Utils

object RetrofitBuilder {
    /** Preference that overrides the string resource server_base_url (set by tests and the start command). */
    const val BASE_URL_PREF = "server_base_url"

    lateinit var retrofit: Retrofit
        private set

    /** For absolute @Url requests such as the update download; sends no token. */
    lateinit var otherClient: Retrofit
        private set

    fun initialize(context: Context) {
        // Retrofit requires a base URL that ends in a slash, so a value stored under this
        // preference must end in one.
        val baseUrl = Utils.getEncSharedPrefs(context).getString(BASE_URL_PREF, null)
            ?: context.getString(R.string.server_base_url)
        val gson = GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes) = f.getAnnotation(SkipSerialization::class.java) != null
            override fun shouldSkipClass(clazz: Class<*>) = false
        }).create()
        // Reads the current user's token from the application each time it is called, so the
        // client need not be rebuilt after a login.
        val tokenResolver = AccessTokenInjectorInterceptor.TokenResolver { MainApplication.getInstance().userData?.token }
        val client = OkHttpClient.Builder()
            .addInterceptor(AccessTokenInjectorInterceptor(tokenResolver, LocalBroadcastManager.getInstance(context)))
            .build()
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addCallAdapterFactory(ApiCallAdapterFactory(gson))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        // A plain client with no interceptor and no converter, so its methods can only return
        // types Retrofit handles itself, such as ResponseBody.
        otherClient = Retrofit.Builder().baseUrl(baseUrl).client(OkHttpClient()).build()
    }
}
