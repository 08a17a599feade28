/*
 * Only onItemSelected(T) must be implemented. The position overloads forward to the
 * single-argument forms, and long selection does nothing by default.
 */
package uk.org.sytevo.pascofi.common.adapters;

public interface ItemSelectionListener<T> {

    void onItemSelected(T item);

    default void onItemLongSelected(T item) {

    }

    default void onItemSelected(T item, int position) {
        onItemSelected(item);
    }

    default void onItemLongSelected(T item, int position) {
        onItemLongSelected(item);
    }

}
