/*
 * Factory for Diffable item holders. Only createViewHolder must be implemented; getInflater builds
 * an inflater from the parent's context.
 */
package uk.org.sytevo.pascofi.common.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import uk.org.sytevo.pascofi.common.models.Diffable;

public interface ItemViewHolderCreator<T extends Diffable> {

    ItemViewHolder<T> createViewHolder(@NonNull ViewGroup parent, int viewType);

    default LayoutInflater getInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    /**
     * Returning -1 by default puts every position under one view type.
     */
    default int getViewType(int position) {
        return -1;
    }

}
