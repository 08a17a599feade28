/*
 * Callback that receives a call's result value, which may be null.
 */
package uk.org.sytevo.pascofi.common.data;

import androidx.annotation.Nullable;

public interface DatabaseCallDataObserver<T> {

    void update(@Nullable T o);

}
