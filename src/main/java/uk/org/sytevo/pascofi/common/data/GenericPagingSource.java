/*
 * PagingSource that passes each load to a new source made by the stored factory, and turns any
 * exception thrown while doing so into a LoadResult.Error instead of letting it propagate.
 */
package uk.org.sytevo.pascofi.common.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.paging.PagingSourceFactory;
import androidx.paging.PagingState;

import kotlin.coroutines.Continuation;

public class GenericPagingSource<K, V> extends PagingSource<K, V> {

    private final PagingSourceFactory<K, V> pagingSourceFactory;

    public GenericPagingSource(PagingSourceFactory<K, V> pagingSourceFactory) {
        this.pagingSourceFactory = pagingSourceFactory;

    }

    @Nullable
    @Override
    public K getRefreshKey(@NonNull PagingState<K, V> pagingState) {
        // Always null, so a refresh carries no key over from the current paging state.
        return null;
    }

    @Nullable
    @Override
    public Object load(@NonNull LoadParams<K> loadParams, @NonNull Continuation<? super LoadResult<K, V>> $completion) {
        try {
            return pagingSourceFactory.invoke().load(loadParams, $completion);
        } catch (Exception e) {
            return new LoadResult.Error<K, V>(e);
        }
    }

}
