/*
 * Position-based item lookup for list adapters.
 */
package uk.org.sytevo.pascofi.common.adapters;

public interface ItemAdapter<T> {

    T getItemAt(int position);

}
