/*
 * Popup menu that forces icons on Android 10 and later. Each time it is shown, a listener gets a
 * chance to adjust the menu. Callers set the listener and then call show, which runs the listener
 * on the current Menu before display.
 */
package uk.org.sytevo.pascofi.common.adapters;

import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

public class ItemContextMenu extends PopupMenu {

    private OnPrepareMenuListener prepareMenuListener;

    public ItemContextMenu(Context context, View anchor) {
        super(context, anchor);
        init();
    }

    public ItemContextMenu(Context context, View anchor, int gravity) {
        super(context, anchor, gravity);
        init();
    }


    public ItemContextMenu(Context context, View anchor, int gravity, int popupStyleAttr, int popupStyleRes) {
        super(context, anchor, gravity, popupStyleAttr, popupStyleRes);
        init();
    }

    private void init() {
        // setForceShowIcon exists only from API 29 (Q), so older versions keep the default icon
        // behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setForceShowIcon(true);
        }
    }

    @Override
    public void show() {
        // Runs before every display, so which items appear can depend on state at that moment.
        if (prepareMenuListener != null) {
            prepareMenuListener.onPrepareMenu(getMenu());
        }
        super.show();
    }

    public void setOnPrepareMenuListener(OnPrepareMenuListener listener) {
        this.prepareMenuListener = listener;
    }

    public interface OnPrepareMenuListener {

        void onPrepareMenu(Menu menu);

    }

}
