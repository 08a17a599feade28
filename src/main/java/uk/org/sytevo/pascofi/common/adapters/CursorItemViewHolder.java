/*
 * Base holder for cursor-backed rows. GenericCursorAdapter moves the cursor and then calls bind,
 * and on a click it calls getItem to build the item. bind does nothing unless a subclass overrides
 * it.
 */
package uk.org.sytevo.pascofi.common.adapters;

import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CursorItemViewHolder<T> extends RecyclerView.ViewHolder {

    public CursorItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract T getItem(Cursor cursor, int position);

    public void bind(Cursor cursor, int position, List<Object> payloads) {

    }

}
