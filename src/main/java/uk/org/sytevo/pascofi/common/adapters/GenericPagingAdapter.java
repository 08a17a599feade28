/*
 * Shows a PagedList of Diffable items. DiffUtil matches rows by diff value and compares their
 * content with contentsSameAs. The ItemViewHolderCreator picks each position's view type and
 * builds the holders, which bind from this adapter and the position. Clicks reach the listener
 * only when selection is allowed and a listener is set. Changing selectionMode rebinds all rows.
 * walkCurrentItems visits only items already loaded.
 */
package uk.org.sytevo.pascofi.common.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Collections;
import java.util.Objects;
import java.util.function.Function;

import uk.org.sytevo.pascofi.common.models.Diffable;

/**
 * Paged list adapter over Diffable items: rows come from an ItemViewHolderCreator, clicks reach the
 * ItemSelectionListener only while selection is allowed, and a selection mode marks rows for editing.
 */
public class GenericPagingAdapter<T extends Diffable> extends PagedListAdapter<T, ItemViewHolder<T>> implements ItemAdapter<T> {
    private final ItemViewHolderCreator<T> creator;
    private final boolean allowSelection;
    private ItemSelectionListener<T> selectionListener;
    private boolean selectionMode;

    /**
     * Lets clicks and long clicks through by default.
     */
    public GenericPagingAdapter(ItemViewHolderCreator<T> creator) {
        this(creator, true);
    }

    public GenericPagingAdapter(ItemViewHolderCreator<T> creator, boolean allowSelection) {
        // Identity compares diff values with Objects.equals, so two null values count as the same
        // item.
        super(new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return Objects.equals(oldItem.getDiffValue(), newItem.getDiffValue());
            }

            @Override
            public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return oldItem.contentsSameAs(newItem);
            }
        });
        this.creator = creator;
        this.allowSelection = allowSelection;
    }

    public void setItemSelectionListener(ItemSelectionListener<T> listener) {
        this.selectionListener = listener;
    }

    @NonNull
    @Override
    public ItemViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewHolder<T> holder = creator.createViewHolder(parent, viewType);
        // The position is read at click time because holders are reused; it is -1 while the holder
        // has no adapter position, and that click is dropped.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (allowSelection && selectionListener != null && position != -1)
                selectionListener.onItemSelected(getItemAt(position), position);
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            // Returning false leaves the long click unconsumed when selection is off, no listener
            // is set, or the position is gone.
            if (!allowSelection || selectionListener == null || position == -1) return false;
            selectionListener.onItemLongSelected(getItemAt(position), position);
            return true;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder<T> holder, int position) {
        // Always a full bind with an empty payload list; the holder gets this adapter and the
        // position rather than the item.
        holder.bind(this, position, Collections.emptyList());
    }

    @Override
    public int getItemViewType(int position) {
        return creator.getViewType(position);
    }

    @Override
    public T getItemAt(int position) {
        // For a paged list with placeholders, getItem returns null at positions not yet loaded.
        return getItem(position);
    }

    public boolean getSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        notifyDataSetChanged();
    }

    /** Calls the function on every loaded item of the current list. */
    public void walkCurrentItems(Function<ItemData<T>, ?> function) {
        PagedList<T> list = getCurrentList();
        // Nothing is walked before the first list is submitted.
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            T item = list.get(i);
            // Unloaded placeholders are null and skipped; each position passed on is the list
            // index.
            if (item != null) function.apply(new ItemData<>(item, i));
        }
    }

    public int getSelectedCount(Function<ItemData<T>, Boolean> selector) {
        int[] count = {0};
        // The one-element array lets the lambda update the count. A null or false selector result
        // isn't counted, so three loaded items with two true results give 2.
        walkCurrentItems(data -> Boolean.TRUE.equals(selector.apply(data)) ? ++count[0] : null);
        return count[0];
    }

    public static class ItemData<T> {
        public final T item;
        public final int position;

        ItemData(T item, int position) {
            this.item = item;
            this.position = position;
        }
    }
}
