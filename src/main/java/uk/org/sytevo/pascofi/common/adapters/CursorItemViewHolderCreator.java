/*
 * Holder factory; GenericCursorAdapter passes its viewType value as the int argument.
 */
package uk.org.sytevo.pascofi.common.adapters;

import android.view.ViewGroup;

public interface CursorItemViewHolderCreator<T> {

    CursorItemViewHolder<T> createViewHolder(ViewGroup parent, int position);

}
