/*
 * Builds an accordion-style menu from the CollapsibleMenuItemView children declared in its layout.
 * During construction each child inflates its menu resource into one shared Menu and gets a row
 * per entry; the Menu is then cleared so the next child starts empty. Row clicks pass through a
 * wrapper to whatever OnItemClickListener is set later. A shared state listener collapses the
 * previously toggled section when a different one opens, and CollapsibleMenu is the model each
 * section's layout binds to.
 */
package uk.org.sytevo.pascofi.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.databinding.CollapsibleMenuViewBinding;

public class CollapsibleMenuView extends LinearLayout {

    private CollapsibleMenuViewBinding binding;
    private LayoutInflater layoutInflater;
    private android.view.Menu menu;
    private MenuInflater menuInflater;
    /**
     * Last section whose header was clicked; stateChangedListener uses it to decide what to
     * collapse.
     */
    private CollapsibleMenuItemView prevSender;

    private OnItemClickListener onItemClickListener;

    public CollapsibleMenuView(Context context) {
        super(context);
        init(null);
    }

    public CollapsibleMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CollapsibleMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public CollapsibleMenuView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(attrs);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void init(AttributeSet attrs) {
        // The PopupMenu is used here just to obtain an empty Menu for the MenuInflater to fill.
        menu = new PopupMenu(getContext(), this).getMenu();
        menuInflater= new MenuInflater(getContext());

        layoutInflater=LayoutInflater.from(getContext());
        binding=CollapsibleMenuViewBinding.inflate(layoutInflater,CollapsibleMenuView.this,true);

        int childCount=binding.menuList.getChildCount();
        // Every child of menuList is cast to CollapsibleMenuItemView, so any other view type there
        // throws a ClassCastException.
        for(int i=0;i<childCount;i++) {
            CollapsibleMenuItemView menuItemView= (CollapsibleMenuItemView) binding.menuList.getChildAt(i);
            setupMenuItem(menuItemView);
        }
    }

    /**
     * Set the text of the given menu id
     *
     * @param itemId - the id of the item which should be updated
     * @param text - text to be set
     */
    public void setItemText(int itemId, CharSequence text) {
        // Row text views carry their menu item ids (set in CollapsibleMenuItemView.addItem), so a
        // menu id finds its row; an unknown id leaves everything unchanged.
        var menuItem=(TextView) binding.getRoot().findViewById(itemId);
        if (menuItem!=null) {
            menuItem.setText(text);
        }
    }

    private void setupMenuItem(CollapsibleMenuItemView item) {
        item.inflateMenu(menuInflater, menu);
        for(int i=0;i< menu.size();i++) {
            item.addItem(menu.getItem(i),wrapperListener);
            item.setStateChangedListener(stateChangedListener);
        }

        // The menu is shared by all sections; without clearing, the next section would also get
        // this section's entries.
        menu.clear();
    }

    /**
     * Example: A opens with no previous sender, so A is recorded; B then opens while A is
     * expanded, so A collapses and B is recorded; closing B does nothing more because B is already
     * the previous sender.
     */
    private final CollapsibleMenuItemView.OnStateChangedListener stateChangedListener=(sender,isOpen)->{
        if(prevSender != null && prevSender != sender) {
            if(isOpen && prevSender.isExpanded()) {
                prevSender.collapse();
            }
        }

        prevSender=sender;

    };

    /**
     * Rows capture this wrapper during construction, before any caller can set a listener, so it
     * looks up onItemClickListener at click time and drops clicks while that is null.
     */
    private final OnItemClickListener wrapperListener=(menuId)->{
        if(onItemClickListener != null) {
            onItemClickListener.onItemClicked(menuId);
        }
    };

    public interface OnItemClickListener {
        public void onItemClicked(int menuId);
    }

    public static class CollapsibleMenu {
        private boolean open=false;
        private String title;
        private String summary;
        private int icon=-1;

        public int stateDrawable() {
            return open ? R.drawable.round_arrow_drop_down_24 : R.drawable.round_arrow_right_24;
        }

        public int getSummaryVisibility() {
            // Blank summaries are hidden too: a summary made only of spaces returns GONE.
            if(summary != null && !summary.trim().isEmpty()) {
                return VISIBLE;
            }

            return GONE;
        }

        public int stateVisibility() {
            return open ? VISIBLE : GONE;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title=title;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary=summary;
        }

        public int getIcon() {
            return icon;
        }

        public void setIcon(int resId) {
            this.icon=resId;
        }
    }
}
