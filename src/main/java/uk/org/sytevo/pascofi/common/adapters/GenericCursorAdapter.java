/*
 * RecyclerView adapter that reads rows from a single Cursor. Before each bind it moves the cursor
 * and hands it to a holder made by the creator. On a click it asks that holder to build the item
 * and passes it to the listener. The adapter owns its cursor: swapCursor closes the previous one.
 * The shared click listener finds each row's holder through a view tag set at bind time.
 */
package uk.org.sytevo.pascofi.common.adapters;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.models.Diffable;

public class GenericCursorAdapter<T extends Diffable> extends RecyclerView.Adapter<CursorItemViewHolder<T>>
        implements ItemAdapter<T> {

    private final CursorItemViewHolderCreator<T> creator;
    private ItemSelectionListener<T> listener;
    private Cursor cursor;
    private final AtomicBoolean allowSelection = new AtomicBoolean(true);

    public GenericCursorAdapter(Cursor cursor, CursorItemViewHolderCreator<T> creator) {
        this.creator = creator;
        // The constructor rejects null with a NullPointerException. swapCursor can still set null
        // later, and getItemCount then reports zero items.
        this.cursor = Objects.requireNonNull(cursor, "Cursor cannot be null");
    }

    /**
     * @param listener Listener to selecting an item. May be null
     */
    public void setListener(ItemSelectionListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public CursorItemViewHolder<T> onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType) {
        return creator.createViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(
            @NonNull CursorItemViewHolder<T> holder, int position) {
        // All holders share one cursor, so it is repositioned before every bind and the holder
        // reads the current row.
        cursor.moveToPosition(position);
        holder.bind(cursor, position, Collections.emptyList());
        // The tag lets one shared click listener recover the holder from the clicked view.
        holder.itemView.setTag(R.id.view_holder_self_reference_tag, holder);
        holder.itemView.setOnClickListener(itemClickListener);
    }

    @Override
    public void onBindViewHolder(
            @NonNull CursorItemViewHolder<T> holder,
            int position,
            @NonNull List<Object> payloads) {
        cursor.moveToPosition(position);
        holder.bind(cursor, position, payloads);
        holder.itemView.setTag(R.id.view_holder_self_reference_tag, holder);
        holder.itemView.setOnClickListener(itemClickListener);
    }

    /**
     * A single instance is set on every row.
     */
    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks are ignored while allowSelection is false or no listener is set.
            if (allowSelection.get() && null != listener) {
                CursorItemViewHolder<T> holder = (CursorItemViewHolder<T>)
                        v.getTag(R.id.view_holder_self_reference_tag);
                // The shared cursor may still sit on whichever row was bound last, so getItem is
                // given the holder's current adapter position to read.
                T item = holder.getItem(cursor, holder.getAdapterPosition());
                listener.onItemClicked(item);
            }
        }
    };

    @Override
    public int getItemCount() {
        return cursor == null ? 0 : cursor.getCount();
    }

    /**
     * Passing the current cursor does nothing, so a cursor still in use is not closed. Passing a
     * different one (B while A is set) closes A, stores B and redraws every row.
     */
    public void swapCursor(Cursor cursor) {
        if (cursor != this.cursor) {
            if (this.cursor != null) {
                this.cursor.close();
            }
            this.cursor = cursor;
            this.notifyDataSetChanged();
        }
    }

    /**
     * Redraws all rows from the existing cursor, and is skipped when there is none.
     */
    public void refresh() {
        if (cursor != null) {
            notifyDataSetChanged();
        }
    }

    @Override
    public T getItemAt(int position) {
        // Every call throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    /**
     * Both callbacks default to no-ops; this adapter calls only onItemClicked.
     */
    public interface ItemSelectionListener<T> {

        default void onItemClicked(T item) {

        }

        default void onItemLongClicked(T item) {

        }

    }

}
