/*
 * Adapter holding a list of items plus an optional filtered copy, and showing whichever one is
 * active. getList returns filtered while filtering is set and items otherwise, so counts,
 * positions, sorting and binding all follow that choice. Holders come from the supplied creator
 * and bind themselves with this adapter as their item source.
 */
package uk.org.sytevo.pascofi.common.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class SimpleListAdapter<T>
        extends RecyclerView.Adapter<SimpleItemViewHolder<T>>
        implements ItemAdapter<T>, Sortable<T>, Filterable<T> {

    private final List<T> items = new LinkedList<>();
    private final List<T> filtered = new LinkedList<>();
    private boolean filtering = false;
    private final SimpleItemViewHolderCreator<T> viewHolderCreator;

    public SimpleListAdapter(@NonNull SimpleItemViewHolderCreator<T> viewHolderCreator) {
        this.viewHolderCreator = viewHolderCreator;
    }

    @Override
    public int getItemViewType(int position) {
        return this.viewHolderCreator.getViewType(position, this);
    }

    @NonNull
    @Override
    public SimpleItemViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return this.viewHolderCreator.createViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleItemViewHolder<T> holder, int position) {
        holder.bind(this, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleItemViewHolder<T> holder, int position, @NonNull List<Object> payloads) {
        holder.bind(this, position, payloads);
    }

    public List<T> getList() {
        return filtering ? filtered : items;
    }

    public void clear() {
        // The count is read before clearing because getItemCount reads the active list; both lists
        // are emptied but filtering stays set.
        int count = getItemCount();
        this.items.clear();
        this.filtered.clear();
        notifyItemRangeRemoved(0, count);
    }

    public void add(T item) {
        int position = getItemCount();
        this.items.add(item);
        // While a filter is active the item joins only the unfiltered list and nothing is
        // notified; it shows up after clearFilter.
        if (!filtering) {
            notifyItemInserted(position);
        }
    }

    public void add(@NonNull Collection<T> items) {
        int position = getItemCount();
        this.items.addAll(items);
        if (!filtering) {
            notifyItemRangeInserted(position, items.size());
        }
    }

    @NonNull
    @Override
    public T getItemAt(int position) {
        return getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes whenever it moves.
        return position;
    }

    @Override
    public int getItemCount() {
        return getList().size();
    }

    public void setItems(@NonNull Collection<T> items) {
        clear();
        add(items);
    }

    @Override
    public void sort(@NonNull String field, @NonNull Order order, @NonNull Sorter<T> sorter) {
        // Sorts the active list in place; while filtering, the order of the unfiltered list is
        // left as it was.
        getList().sort((o1, o2) -> sorter.sort(o1, o2, field, order));
        notifyDataSetChanged();
    }

    @Override
    public void filter(@NonNull String field, @NonNull Object value, @NonNull Filter<T> filter) {
        filtering = true;
        this.filtered.clear();
        // The filter always runs over the full items list, so filters don't stack: a second call
        // replaces the first result.
        this.items.stream()
                .filter(item -> filter.filter(item, field, value))
                .forEach(this.filtered::add);
        notifyDataSetChanged();
    }

    @Override
    public boolean clearFilter() {
        if (filtering) {
            filtering = false;
            notifyDataSetChanged();
            return false;
        }
        return true;
    }

    public List<T> getItems() {
        return getList();
    }

}
