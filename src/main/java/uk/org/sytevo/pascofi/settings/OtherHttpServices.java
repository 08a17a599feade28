/*
 * Retrofit service that sends a GET to the full URL passed to downloadFile; with @Streaming the
 * body comes back unbuffered, and the caller reads it and then closes it.
 */
package uk.org.sytevo.pascofi.settings;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface OtherHttpServices {
    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String fileUrl);
}
