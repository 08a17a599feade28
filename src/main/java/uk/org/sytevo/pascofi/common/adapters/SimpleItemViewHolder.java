/*
 * Base RecyclerView holder that can carry an optional popup context menu anchored to a view inside
 * the item. When both a callback and an anchor are given, the constructor builds an
 * ItemContextMenu, fills it once through the callback's create step, and sends prepare and click
 * events to the callback with the holder's adapter position read when the event fires. Subclasses
 * draw their item in bind and call showPopupMenu from their own handlers.
 */
package uk.org.sytevo.pascofi.common.adapters;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class SimpleItemViewHolder<T> extends RecyclerView.ViewHolder {

    private final ItemContextMenuCallback menuCallback;
    private final boolean hasContextMenu;
    private final ItemContextMenu popupMenu;

    public SimpleItemViewHolder(@NonNull View itemView) {
        this(itemView, null, null);
    }

    public SimpleItemViewHolder(@NonNull View itemView, @Nullable View menuAnchorView, @Nullable ItemContextMenuCallback menuCallback) {
        super(itemView);

        this.menuCallback = menuCallback;
        // Both a callback and an anchor are required; if either is null, popupMenu stays null and
        // showPopupMenu does nothing.
        this.hasContextMenu = this.menuCallback != null && menuAnchorView != null;
        if (hasContextMenu) {
            this.popupMenu = new ItemContextMenu(itemView.getContext(), menuAnchorView);
            invalidateMenu();
            this.popupMenu.setOnMenuItemClickListener(item -> onPopupMenuItemClicked(item, getAdapterPosition()));
            this.popupMenu.setOnPrepareMenuListener(menu -> onPreparePopupMenu(menu, getAdapterPosition()));
        } else {
            this.popupMenu = null;
        }
    }

    /**
     * Call only when the menu was built, since popupMenu is used without a null check. From the
     * constructor the holder is not yet bound, so getAdapterPosition gives
     * RecyclerView.NO_POSITION (-1) to onCreateMenu.
     */
    protected final void invalidateMenu() {
        popupMenu.getMenu().clear();
        onCreatePopupMenu(popupMenu.getMenu(), getAdapterPosition());
    }

    private void onCreatePopupMenu(Menu menu, int itemPosition) {
        if (menuCallback != null) menuCallback.onCreateMenu(menu, itemPosition);
    }

    private void onPreparePopupMenu(Menu menu, int itemPosition) {
        if (menuCallback != null) menuCallback.onPrepareMenu(menu, itemPosition);
    }

    private boolean onPopupMenuItemClicked(MenuItem item, int itemPosition) {
        return menuCallback != null && menuCallback.onMenuItemClicked(item, itemPosition);
    }

    protected final void showPopupMenu() {
        if (popupMenu != null && hasContextMenu) popupMenu.show();
    }

    protected void bind(@NonNull ItemAdapter<T> adapter, int position, @NonNull List<Object> payloads) {
    }

}
