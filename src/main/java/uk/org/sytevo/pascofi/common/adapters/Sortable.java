/*
 * Contract for sorting by a named field and direction, with the comparison itself supplied by a
 * Sorter.
 */
package uk.org.sytevo.pascofi.common.adapters;

import androidx.annotation.NonNull;

public interface Sortable<T> {

    void sort(@NonNull String field, @NonNull Order order, @NonNull Sorter<T> sorter);

    enum Order {
        Ascending,
        Descending
    }

    interface Sorter<T> {
        int sort(T item1, T item2, @NonNull String field, @NonNull Order order);
    }

}
