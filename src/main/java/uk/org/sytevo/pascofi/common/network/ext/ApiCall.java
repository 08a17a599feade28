package uk.org.sytevo.pascofi.common.network.ext;

/**
 * A chainable set of callbacks for one request. Each setter returns this call, so attach callbacks
 * before execute() dispatches it.
 */
public interface ApiCall<T> {

  /**
   * Attach an on success callback to this call.
   *
   * @param callback callback to receive the response body when successful.
   * @return reference to this api call
   */
  ApiCall<T> onSuccess(final ApiStatusCallback<T> callback);

  /**
   * Attach a callback that should be called before the main call is executed.
   *
   * @param callback callback to execute
   * @return reference to this api call
   */
  ApiCall<T> beforeCall(NotificationCallback callback);

  /**
   * Attach a callback that should be called after the call is dispatched.
   *
   * @param callback callback to execute
   * @return reference to this api call
   */
  ApiCall<T> afterCall(NotificationCallback callback);

  /**
   * Attach a callback to execute when a certain status is received. The callback receives the
   * response body if the call was successful, otherwise null.
   *
   * @param status the http status code to respond to
   * @param callback the callback to call when the status is received
   * @return a reference to this api call
   */
  ApiCall<T> onStatus(final int status, final ApiStatusCallback<T> callback);

  /**
   * Attach a callback to execute when a 404 is received from the server.
   *
   * @param callback the callback to call
   * @return a reference to this api call
   */
  ApiCall<T> onNotFound(final NotificationCallback callback);

  /**
   * Attach a callback that is called once the call has finished, after the success, status or
   * error callback.
   *
   * @param callback callback to execute when the call has finished.
   * @return reference to this api call
   */
  ApiCall<T> onCompleted(final NotificationCallback callback);

  /**
   * Receives the parsed error body when a failed response has no matching status callback, and
   * when executing the request throws.
   */
  ApiCall<T> onError(ApiErrorCallback callback);

  /**
   * Dispatches the request. Callbacks attached afterwards are not guaranteed to be seen.
   */
  void execute();
}
