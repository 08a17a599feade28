/*
 * Supplies SimpleListAdapter with view types and holders; the default type -1 puts every position
 * in one view type, and getInflater uses the parent's context.
 */
package uk.org.sytevo.pascofi.common.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface SimpleItemViewHolderCreator<T> {

    default int getViewType(int position, @NonNull ItemAdapter<T> adapter) { return -1; }

    @NonNull
    SimpleItemViewHolder<T> createViewHolder(@NonNull ViewGroup parent, int viewType);

    @NonNull
    default LayoutInflater getInflater(@NonNull ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext());
    }

}
