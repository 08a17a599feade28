/*
 * Maps the views of collapsible_menu_item_view and pushes the item's values into them on each
 * binding pass. mapBindings fills seven slots; the constructor casts slots 5 and 6 to the parent's
 * container and header and keeps slots 1 to 4 privately for the icon, title, summary and arrow.
 * setItem sets flag 0x1 and invalidateAll sets 0x2. Each then requests a rebind, and
 * executeBindings reads and clears both flags under the lock and applies every item value once.
 */
package uk.org.sytevo.pascofi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.views.CollapsibleMenuView;

/**
 * Binds the item model to the section header: icon, title, summary (hidden when blank), the
 * open/closed arrow, and the visibility of the row container.
 */
public class CollapsibleMenuItemViewBindingImpl extends CollapsibleMenuItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 to 5 are the root and the bound views; the header has an id and no expression.
        sViewsWithIds.put(R.id.menu_header, 6);
    }
    // views
    @NonNull
    private final View mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;

    public CollapsibleMenuItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CollapsibleMenuItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            );
        // Each bound view's tag is cleared after mapping, and setRootTag records this binding on
        // the root.
        this.menuContainer.setTag(null);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, apart from 0x1 for a changed item, so either one makes
                // executeBindings rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the BR id of item.
        if (29 == variableId) {
            setItem((CollapsibleMenuView.CollapsibleMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CollapsibleMenuView.CollapsibleMenu Item) {
        // The item is stored before the flag is set and the rebind requested, so the pass
        // scheduled here reads the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are told before the rebind is requested.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a flag set by setItem during this
        // pass stays set for the next pass, which that setItem call schedules.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so every value in this pass comes from the same
        // object.
        CollapsibleMenuView.CollapsibleMenu item = mItem;
        // These defaults apply when item is null: no icon or arrow resource, null text, and
        // visibility 0, which is View.VISIBLE, so a null item shows both the summary and the
        // container with blank text.
        int itemIcon = 0;
        String itemTitle = null;
        String itemSummary = null;
        int itemSummaryVisibility = 0;
        int itemStateDrawable = 0;
        int itemStateVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.summary
                    itemSummary = item.getSummary();
                    // read item.summaryVisibility
                    itemSummaryVisibility = item.getSummaryVisibility();
                    // read item.stateDrawable()
                    itemStateDrawable = item.stateDrawable();
                    // read item.stateVisibility()
                    itemStateVisibility = item.stateVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // An icon of -1 (none given) leaves the image empty.
            if (itemIcon > 0) {
                // Any icon of 0 or below, including the 0 from a null item, skips this call and
                // leaves the current image in place.
                this.mboundView1.setImageResource(itemIcon);
            }
            // TextViewBindingAdapter.setText returns early when the text is unchanged, which
            // avoids needless relayouts.
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView3, itemSummary);
            this.mboundView3.setVisibility(itemSummaryVisibility);
            // A state drawable of 0 skips the call, so the arrow keeps whatever image it already
            // had.
            if (itemStateDrawable != 0) {
                this.mboundView4.setImageResource(itemStateDrawable);
            }
            // The container's visibility follows the item's state, which is what opens or closes
            // the section's rows.
            this.menuContainer.setVisibility(itemStateVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
