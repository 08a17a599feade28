/*
 * Adds a Bearer Authorization header to each request passing through this OkHttp interceptor
 * whenever the application holds user data. Requests without user data go out unchanged. Any 401
 * response triggers a local ACTION_AUTHENTICATION_REQUIRED broadcast, and the response is still
 * returned to the caller.
 */
package uk.org.sytevo.pascofi.common.network;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import uk.org.sytevo.pascofi.MainApplication;
import uk.org.sytevo.pascofi.login.AuthenticationResponse;

public class AccessTokenInjectorInterceptor implements Interceptor {

  public static final String ACTION_AUTHENTICATION_REQUIRED = "app.pascofi.auth.failed";

  private final TokenResolver tokenResolver;
  private final LocalBroadcastManager broadcastManager;

  public AccessTokenInjectorInterceptor(TokenResolver tokenResolver, LocalBroadcastManager bmgr) {
    this.broadcastManager = bmgr;
    this.tokenResolver = tokenResolver;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    // User data is read on every request, so a new or cleared token applies to the next call
    // without rebuilding the client.
    final AuthenticationResponse userData = MainApplication.getInstance().getUserData();
    Response response;

    if (userData == null) {
      response = chain.proceed(chain.request());
    } else {
      response =
          chain.proceed(
              chain
                  .request()
                  .newBuilder()
                  .header("Authorization", "Bearer " + userData.getToken())
                  .build());
    }

    // The check covers both branches, so an unauthenticated request that gets a 401 also fires the
    // broadcast.
    if (response.code() == 401) {
      broadcastManager.sendBroadcast(new Intent(ACTION_AUTHENTICATION_REQUIRED));
    }
    return response;
  }

  interface TokenResolver {
    String getToken();
  }
}
