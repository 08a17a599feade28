/*
 * Gives repositories a database handle, a shared background queue and a small callback object for
 * database calls. A subclass wraps a task with newObservableDatabaseCall, and the caller registers
 * observers on the call and then calls execute. The task itself reports its progress through the
 * protected onBefore, onSuccess, onError and onAfter helpers, and each helper moves its observer
 * onto the main thread.
 */
package uk.org.sytevo.pascofi.common.data;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import uk.org.sytevo.pascofi.common.data.database.AppDatabase;

/**
 * Base of the repositories that Repositories builds. Database work runs on one background thread,
 * in the order it was posted; the observers of an ObservableDatabaseCall are called on the main
 * thread.
 */
public abstract class BaseRepository {

    /**
     * The executor is static, so every repository subclass shares the same single thread, and work
     * from different repositories is serialised as well.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * A Handler on the main looper, so observer posts run in the order the helpers are called.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final AppDatabase database;

    public BaseRepository(AppDatabase database) {
        this.database = database;
    }

    protected AppDatabase getDatabase() {
        return database;
    }

    /**
     * Queues fire-and-forget work on the shared thread, with no observers attached.
     */
    protected void post(Runnable task) {
        executor.execute(task);
    }

    /**
     * The task runs when execute() is called and reports through onBefore, onSuccess or onError,
     * and onAfter.
     */
    protected <T> ObservableDatabaseCall<T> newObservableDatabaseCall(Runnable task) {
        return new Call<>(task);
    }

    protected void onBefore(ObservableDatabaseCall<?> call) {
        // The cast means the call must have come from newObservableDatabaseCall, and any other
        // ObservableDatabaseCall throws ClassCastException. A missing observer is simply skipped.
        DatabaseCallStatusObserver observer = ((Call<?>) call).onBefore;
        if (observer != null) mainHandler.post(observer::update);
    }

    protected <T> void onSuccess(ObservableDatabaseCall<T> call, T value) {
        // The observer is read when this helper runs on the background thread, so it must be
        // registered before execute for it to be notified.
        DatabaseCallDataObserver<T> observer = ((Call<T>) call).onSuccess;
        if (observer != null) mainHandler.post(() -> observer.update(value));
    }

    protected void onError(ObservableDatabaseCall<?> call, Throwable error) {
        DatabaseCallDataObserver<Throwable> observer = ((Call<?>) call).onError;
        if (observer != null) mainHandler.post(() -> observer.update(error));
    }

    protected void onAfter(ObservableDatabaseCall<?> call) {
        DatabaseCallStatusObserver observer = ((Call<?>) call).onAfter;
        if (observer != null) mainHandler.post(observer::update);
    }

    private static final class Call<T> implements ObservableDatabaseCall<T> {
        private final Runnable task;
        private DatabaseCallStatusObserver onBefore;
        private DatabaseCallStatusObserver onAfter;
        private DatabaseCallDataObserver<T> onSuccess;
        private DatabaseCallDataObserver<Throwable> onError;

        Call(Runnable task) {
            this.task = task;
        }

        @Override
        public ObservableDatabaseCall<T> before(DatabaseCallStatusObserver onBefore) {
            this.onBefore = onBefore;
            return this;
        }

        @Override
        public ObservableDatabaseCall<T> after(DatabaseCallStatusObserver onAfter) {
            this.onAfter = onAfter;
            return this;
        }

        @Override
        public ObservableDatabaseCall<T> success(DatabaseCallDataObserver<T> onSuccess) {
            this.onSuccess = onSuccess;
            return this;
        }

        @Override
        public ObservableDatabaseCall<T> error(DatabaseCallDataObserver<Throwable> onError) {
            this.onError = onError;
            return this;
        }

        @Override
        public void execute() {
            // Only queues the task; observers fire only if the task calls the repository helpers
            // with this same call.
            executor.execute(task);
        }
    }
}
