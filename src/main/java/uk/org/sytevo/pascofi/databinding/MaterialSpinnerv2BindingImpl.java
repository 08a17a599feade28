/*
 * Concrete binding for material_spinnerv2 over a single root. mapBindings fills four slots: the
 * root goes in slot 0 and the views with ids hint, icon and text in slots 1 to 3. The constructor
 * passes slots 1 to 3 to MaterialSpinnerv2Binding in that order and keeps the root as mboundView0.
 * Construction ends with invalidateAll, so a rebind is requested before the binding is returned.
 * With no variables, that rebind only clears mDirtyFlags under the lock on this.
 */
package uk.org.sytevo.pascofi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.org.sytevo.pascofi.R;

/**
 * Finds hint, icon and text of material_spinnerv2 by id and clears the root tag, so an enclosing layout does not map them.
 */
public class MaterialSpinnerv2BindingImpl extends MaterialSpinnerv2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers must match the indices cast in the constructor and stay below the
        // count of 4 given to mapBindings.
        sViewsWithIds.put(R.id.hint, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.text, 3);
    }
    // views
    @NonNull
    private final View mboundView0;

    public MaterialSpinnerv2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MaterialSpinnerv2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // hint and text are both AppCompatTextView, so swapping slots 1 and 3 would still compile
        // but hand the superclass the wrong views.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // Slot 0 is the root, kept privately because the superclass takes only the three child
        // views.
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag, and hasPendingBindings reports true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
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
        // This layout declares no variables.
        boolean variableSet = true;
            // Reports success for any id, though the layout declares no variable.
            return variableSet;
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
            // The reset runs under the same lock as invalidateAll, so the two never interleave on
            // mDirtyFlags.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
