/*
 * Shows one collapsible section: a header bound to a CollapsibleMenu model above a container of
 * rows built from a menu resource. Attributes fill the model and the menu id at construction. The
 * owning CollapsibleMenuView then calls inflateMenu and addItem to create the rows, and
 * setStateChangedListener to hear header toggles. A header click flips the model's open flag,
 * rebinds it so the layout re-reads its getters, and reports the new state to the listener;
 * collapse closes the section without reporting anything.
 */
package uk.org.sytevo.pascofi.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.databinding.CollapsibleMenuItemViewBinding;
import uk.org.sytevo.pascofi.databinding.MenuItemBinding;

public class CollapsibleMenuItemView extends LinearLayout {

    private CollapsibleMenuItemViewBinding binding;
    private OnStateChangedListener stateChangedListener;
    /**
     * Menu resource read from the attributes; 0 means none, in which case inflateMenu adds
     * nothing.
     */
    private int menuId;

    private CollapsibleMenuView.CollapsibleMenu collapsibleMenu;

    public CollapsibleMenuItemView(Context context) {
        super(context);
        init(null);
    }

    public CollapsibleMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CollapsibleMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public CollapsibleMenuItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    public void inflateMenu(MenuInflater menuInflater, Menu menu) {
        if(menuId != 0) {
            menuInflater.inflate(menuId, menu);
        }
    }

    private void init(AttributeSet attrs) {

        collapsibleMenu = new CollapsibleMenuView.CollapsibleMenu();

        var layoutInflater=LayoutInflater.from(getContext());
        binding=CollapsibleMenuItemViewBinding.inflate(layoutInflater,this,true);

        if(attrs!=null) {

            // The numeric reads below are positions within the R.styleable.CollapsibleMenuItemView
            // array, so reordering its declared attributes changes what each read returns.
            var typedArray=getContext().obtainStyledAttributes(attrs, R.styleable.CollapsibleMenuItemView);

            collapsibleMenu.setTitle(typedArray.getString(6));
            collapsibleMenu.setSummary(typedArray.getString(5));
            collapsibleMenu.setOpen(typedArray.getBoolean(4,false));
            // -1 is kept when no icon resource is given, matching the model's own default.
            collapsibleMenu.setIcon(typedArray.getResourceId(1,-1));
            menuId=typedArray.getResourceId(3,0);

            binding.setItem(collapsibleMenu);

            binding.menuHeader.setOnClickListener((v)->{
                binding.getItem().setOpen(!binding.getItem().isOpen());
                // Setting the same object again makes the binding re-evaluate the arrow drawable
                // and content visibility, since the model class has no change notification of its
                // own.
                binding.setItem(binding.getItem());

                //Notify parent view
                if(stateChangedListener!=null) {
                    stateChangedListener.onStateChanged(this,binding.getItem().isOpen());
                }
            });

            typedArray.recycle();
        }
    }

    void addItem(MenuItem menuItem,CollapsibleMenuView.OnItemClickListener listener) {
        var layoutInflater=LayoutInflater.from(getContext());
        var menuBinding=MenuItemBinding.inflate(layoutInflater,binding.menuContainer,true);

        // Giving the row text the menu item's id lets CollapsibleMenuView.setItemText find it
        // later with findViewById.
        menuBinding.text1.setId(menuItem.getItemId());
        menuBinding.text1.setText(menuItem.getTitle());
        menuBinding.text1.setEnabled(menuItem.isEnabled());
        menuBinding.icon.setImageDrawable(menuItem.getIcon());

        // Disabled items get no click listener, so taps on them are never reported.
        if(menuItem.isEnabled()) {
            menuBinding.getRoot().setOnClickListener((v)->{
                listener.onItemClicked(menuItem.getItemId());
            });
        }
    }

    void setStateChangedListener(OnStateChangedListener stateChangedListener) {
        this.stateChangedListener=stateChangedListener;
    }

    public boolean isExpanded() {
        return binding.getItem().isOpen();
    }

    /**
     * Unlike a header click, this does not call the state listener.
     */
    public void collapse() {
        if(isExpanded()) {
            binding.getItem().setOpen(false);
            binding.setItem(binding.getItem());
        }
    }

    interface OnStateChangedListener {
        void onStateChanged(CollapsibleMenuItemView sender, boolean open);
    }

}
