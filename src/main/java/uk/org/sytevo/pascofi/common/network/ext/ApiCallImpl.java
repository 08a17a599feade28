/*
 * Collects the callbacks attached to one API call and fires them on demand. The fluent
 * registration methods append to per-kind lists and return the same object for chaining. The
 * notify methods invoke each list in attachment order on whichever thread calls them. setRunnable
 * must be called before execute, which submits that runnable to the shared executor.
 */
package uk.org.sytevo.pascofi.common.network.ext;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import uk.org.sytevo.pascofi.common.network.ApiErrorResponse;

/**
 * Holds the callbacks attached to one ApiCall; execute() runs the request on the executor.
 * Several callbacks of one kind may be attached; they run in the order attached.
 */
public class ApiCallImpl<T> implements ApiCall<T> {
    private final ExecutorService executorService;
    /**
     * Null until setRunnable is called; ExecutorService.submit throws NullPointerException for a
     * null task.
     */
    private Runnable runnable;
    private final List<ApiStatusCallback<T>> successCallbacks = new ArrayList<>();
    private final List<NotificationCallback> beforeCallbacks = new ArrayList<>();
    private final List<NotificationCallback> afterCallbacks = new ArrayList<>();
    private final List<NotificationCallback> completedCallbacks = new ArrayList<>();
    private final List<ApiErrorCallback> errorCallbacks = new ArrayList<>();
    /**
     * Keyed by HTTP status and holding one callback per status, unlike the lists above.
     */
    private final SparseArray<ApiStatusCallback<T>> statusCallbacks = new SparseArray<>();

    public ApiCallImpl(ExecutorService executorService) {
        this.executorService = executorService;
    }

    public ApiCall<T> setRunnable(Runnable runnable) {
        this.runnable = runnable;
        return this;
    }

    /**
     * Returns null when no callback was registered for that status.
     */
    public ApiStatusCallback<T> getStatusCallback(int status) {
        return statusCallbacks.get(status);
    }

    public void notifyBeforeCall() {
        for (NotificationCallback cb : beforeCallbacks) cb.call();
    }

    public void notifyAfterCall() {
        for (NotificationCallback cb : afterCallbacks) cb.call();
    }

    public void notifyOnSuccess(T body) {
        for (ApiStatusCallback<T> cb : successCallbacks) cb.call(body);
    }

    public void notifyOnCompleted() {
        for (NotificationCallback cb : completedCallbacks) cb.call();
    }

    public void notifyOnError(ApiErrorResponse error, Throwable throwable) {
        for (ApiErrorCallback cb : errorCallbacks) cb.call(error);
    }

    @Override
    public ApiCall<T> onSuccess(ApiStatusCallback<T> callback) {
        successCallbacks.add(callback);
        return this;
    }

    @Override
    public ApiCall<T> beforeCall(NotificationCallback callback) {
        beforeCallbacks.add(callback);
        return this;
    }

    @Override
    public ApiCall<T> afterCall(NotificationCallback callback) {
        afterCallbacks.add(callback);
        return this;
    }

    @Override
    public ApiCall<T> onStatus(int status, ApiStatusCallback<T> callback) {
        // A second callback for the same status replaces the first.
        statusCallbacks.put(status, callback);
        return this;
    }

    @Override
    public ApiCall<T> onNotFound(NotificationCallback callback) {
        // The 404 body is discarded, since the wrapped callback takes no arguments.
        return onStatus(404, body -> callback.call());
    }

    @Override
    public ApiCall<T> onCompleted(NotificationCallback callback) {
        completedCallbacks.add(callback);
        return this;
    }

    @Override
    public ApiCall<T> onError(ApiErrorCallback callback) {
        errorCallbacks.add(callback);
        return this;
    }

    @Override
    public void execute() {
        // Returns at once without waiting; the request runs on a pool thread.
        executorService.submit(runnable);
    }
}
