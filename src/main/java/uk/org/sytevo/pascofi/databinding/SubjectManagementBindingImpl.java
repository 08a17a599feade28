/*
 * Concrete binding for subject management: it locates the root, the banner and the list, and turns
 * the edit-mode value into the banner's visibility. setEditMode stores the value, sets a dirty bit
 * and requests a rebind; executeBindings then snapshots and clears the flags and shows the banner
 * only when edit mode is true. setSelectionCount only stores its value, so it triggers no rebind
 * and changes no view.
 */
package uk.org.sytevo.pascofi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.org.sytevo.pascofi.R;

public class SubjectManagementBindingImpl extends SubjectManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list has an id; slot 0 is the root and slot 1 the banner, both located by
        // mapBindings through the layout's tags.
        sViewsWithIds.put(R.id.list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SubjectManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: root, banner and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubjectManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (uk.org.sytevo.pascofi.common.views.GenericListView) bindings[2]
            );
        // Clears the tags used to find the banner and the root, then setRootTag ties this binding
        // to the root view.
        this.banner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag, and executeBindings tests 0x5, so the first pass sets
                // the banner visibility even if setEditMode was never called.
                mDirtyFlags = 0x4L;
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
        // 13 pairs with editMode and 35 with selectionCount; any other id returns false.
        if (13 == variableId) {
            setEditMode((java.lang.Boolean) variable);
        }
        else if (35 == variableId) {
            setSelectionCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditMode(@Nullable Boolean EditMode) {
        this.mEditMode = EditMode;
        synchronized(this) {
            // ORs in the edit-mode bit so any pending full invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setSelectionCount(@Nullable Integer SelectionCount) {
        this.mSelectionCount = SelectionCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean editMode = mEditMode;
        boolean androidxDatabindingViewDataBindingSafeUnboxEditMode = false;
        int editModeViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {


                // read ViewDataBinding.safeUnbox(editMode)
                androidxDatabindingViewDataBindingSafeUnboxEditMode = androidx.databinding.ViewDataBinding.safeUnbox(editMode);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEditMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read ViewDataBinding.safeUnbox(editMode) ? View.VISIBLE : View.GONE
                editModeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.banner.setVisibility(editModeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editMode
        flag 2 (0x4L): null
        flag 3 (0x8L): editMode ? View.VISIBLE : View.GONE
        flag 4 (0x10L): editMode ? View.VISIBLE : View.GONE
    flag mapping end*/
}
