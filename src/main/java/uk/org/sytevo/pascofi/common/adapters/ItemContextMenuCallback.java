/*
 * Row menu callbacks for creating, preparing and clicking, each given the item's position.
 */
package uk.org.sytevo.pascofi.common.adapters;

import android.view.Menu;
import android.view.MenuItem;

public interface ItemContextMenuCallback {

    void onCreateMenu (Menu menu, int position);

    boolean onMenuItemClicked(MenuItem menuItem, int position);

    void onPrepareMenu(Menu menu, int position);

}
