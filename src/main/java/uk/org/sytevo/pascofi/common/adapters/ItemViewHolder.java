/*
 * Holder for Diffable items that adds nothing to SimpleItemViewHolder. Both constructors pass
 * their arguments through unchanged, including menuAnchor and menuCallback.
 */
package uk.org.sytevo.pascofi.common.adapters;

import android.view.View;

import uk.org.sytevo.pascofi.common.models.Diffable;

public abstract class ItemViewHolder<T extends Diffable> extends SimpleItemViewHolder<T> {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public ItemViewHolder(View itemView, View menuAnchor, ItemContextMenuCallback menuCallback) {
        super(itemView, menuAnchor, menuCallback);
    }

}
