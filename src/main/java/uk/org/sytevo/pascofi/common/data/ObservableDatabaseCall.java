/*
 * Fluent contract for a database call: each hook setter returns an ObservableDatabaseCall, so
 * hooks can be chained before execute runs the call.
 */
package uk.org.sytevo.pascofi.common.data;

public interface ObservableDatabaseCall<T> {

    ObservableDatabaseCall<T> before(DatabaseCallStatusObserver onBefore);

    ObservableDatabaseCall<T> after(DatabaseCallStatusObserver onAfter);

    ObservableDatabaseCall<T> success(DatabaseCallDataObserver<T> onSuccess);

    ObservableDatabaseCall<T> error(DatabaseCallDataObserver<Throwable> onError);

    void execute();

}
