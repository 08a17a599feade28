/*
 * Adapter-side filtering, driven by a key and condition picked in FilterView.
 */
package uk.org.sytevo.pascofi.common.adapters;

public interface Filterable<T> {

    void filter(String key, Object condition, Filter<T> filter);

    boolean clearFilter();

    interface Filter<T> {
        boolean filter(T item, String key, Object condition);
    }

}
