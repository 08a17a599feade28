/*
 * ItemViewHolderCreator for Diffable items that keeps the interface's default view type and offers
 * no header view: getHeaderView returns null, so callers asking for a header get none.
 */
package uk.org.sytevo.pascofi.common.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.org.sytevo.pascofi.common.models.Diffable;

public class TableLayoutViewHolderCreator<T extends Diffable>
        implements ItemViewHolderCreator<T> {

    @Nullable
    public ItemViewHolder<T> getHeaderView() {
        return null;
    }

    @Override
    public int getViewType(int position) {
        return ItemViewHolderCreator.super.getViewType(position);
    }

    @NonNull
    @Override
    public ItemViewHolder<T> createViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return null;
    }

}
