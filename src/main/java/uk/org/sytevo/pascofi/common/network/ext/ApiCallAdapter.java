/*
 * Turns a Retrofit Call into an ApiCall whose runnable runs the request synchronously on a worker
 * pool and delivers every callback on the Android main thread. Before the request it posts
 * beforeCall. Once a response or exception arrives, it posts a single block that runs afterCall,
 * then exactly one of a status callback, onSuccess or onError, then onCompleted. A status callback
 * registered for the response code takes precedence over both success and error handling.
 */
package uk.org.sytevo.pascofi.common.network.ext;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;

import uk.org.sytevo.pascofi.common.network.ApiErrorResponse;
import uk.org.sytevo.pascofi.utils.PlatformUtils;

public class ApiCallAdapter<R> implements CallAdapter<R, ApiCall<R>> {

  private final Type responseType;
  private final Gson gson;
  private final ExecutorService executorService;
  private final Handler handler;

  public ApiCallAdapter(Type responseType, Gson gson) {
    this(responseType, gson, null);
  }

  public ApiCallAdapter(Type responseType, Gson gson, ExecutorService executorService) {
    this.gson = gson;
    this.responseType = responseType;
    // With no executor given, the pool is sized to the processor count.
    this.executorService =
        executorService == null
            ? Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors())
            : executorService;
    // Binding to the main looper means callbacks can touch views whichever worker thread ran the
    // request.
    this.handler = new Handler(Looper.getMainLooper());
  }

  @Override
  public Type responseType() {
    return responseType;
  }

  /**
   * A body that fails to parse still gets the real status, e.g. a 500 with malformed JSON yields
   * code 500 and "Server returned a bad response".
   */
  private ApiErrorResponse getErrorResponse(Response<R> response) {
    ApiErrorResponse response1;
    try {
      response1 = gson.fromJson(response.errorBody().string(), ApiErrorResponse.class);
    } catch (Exception e) {
      response1 = new ApiErrorResponse(-1, "Server returned a bad response");
    }
    // An empty error body parses to null; the caller falls back to the http status
    if (response1 != null) {
      response1.setCode(response.code());
    }
    return response1;
  }

  @Override
  public ApiCall<R> adapt(Call<R> call) {
    ApiCallImpl<R> apiCallImpl = new ApiCallImpl<>(executorService);
    // The holder lets the posted lambdas, which need effectively final captures, read the response
    // set later on the worker.
    AtomicReference<Response<R>> response = new AtomicReference<>();

    return apiCallImpl.setRunnable(
        () -> {
          // This is only queued, so beforeCall may run while the request is already in flight.
          handler.post(apiCallImpl::notifyBeforeCall);
          try {
            response.set(call.execute());

            if (response.get().isSuccessful()) {
              final ApiStatusCallback<R> statusCallback =
                  apiCallImpl.getStatusCallback(response.get().code());

              handler.post(
                  () -> {
                    apiCallImpl.notifyAfterCall();
                    if (statusCallback != null) {
                      // A callback registered for a 2xx code, e.g. 201, replaces onSuccess for
                      // that response.
                      statusCallback.call(response.get().body());
                    } else {
                      apiCallImpl.notifyOnSuccess(response.get().body());
                    }

                    apiCallImpl.notifyOnCompleted();
                  });
            } else {
              final ApiStatusCallback<R> statusCallback =
                  apiCallImpl.getStatusCallback(response.get().code());
              // A matching callback on a failure status receives null and suppresses onError
              // entirely.
              if (statusCallback != null) {
                handler.post(
                    () -> {
                      apiCallImpl.notifyAfterCall();
                      statusCallback.call(null);
                      apiCallImpl.notifyOnCompleted();
                    });
              } else {

                final AtomicReference<ApiErrorResponse> errorResponse =
                    new AtomicReference<>(getErrorResponse(response.get()));
                // When the parsed body is null, the HTTP code and reason phrase are used instead.
                if (errorResponse.get() == null) {
                  errorResponse.set(
                      new ApiErrorResponse(response.get().code(), response.get().message()));
                }
                final HttpException throwable = new HttpException(response.get());
                PlatformUtils.errorLog(throwable, "error in api call");

                handler.post(
                    () -> {
                      apiCallImpl.notifyAfterCall();
                      apiCallImpl.notifyOnError(errorResponse.get(), throwable);
                      apiCallImpl.notifyOnCompleted();
                    });
              }
            }
          } catch (Exception e) {
            String message;
            // Unchecked exceptions are reported as "Bad response". Checked ones, such as an
            // IOException from call.execute, get the negotiation message. Either way the code is
            // -1.
            if (e instanceof RuntimeException) {
              message = "Bad response";
            } else {
              message = "Error negotiating with the server.";
            }
            PlatformUtils.errorLog(e, "Error in api call");
            handler.post(
                () -> {
                  apiCallImpl.notifyAfterCall();
                  apiCallImpl.notifyOnError(new ApiErrorResponse(-1, message), e);
                  apiCallImpl.notifyOnCompleted();
                });
          }
        });
  }
}
