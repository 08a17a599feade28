/*
 * Concrete GenericListBinding for a layout with no variables and no observed fields, so its
 * binding work is only dirty-flag bookkeeping. The constructor collects the views into a five-slot
 * array and passes them up to the base fields. It then clears the tags used to find them and marks
 * the binding dirty so a rebind is requested; executeBindings later clears the flag. mDirtyFlags
 * is read and written only under the instance lock.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.org.sytevo.pascofi.R;

public class GenericListBindingImpl extends GenericListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1 are not listed
        // here; they are filled from view tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_edit_input_text, 2);
        sViewsWithIds.put(R.id.empty_text, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public GenericListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Asks mapBindings for 5 slots, one more than the highest index used, 4.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private GenericListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Array order differs from field order: slot 3 is emptyText, 4 recyclerView, 2 the search
        // edit text, 0 the input layout, 1 the flipper. A localFieldCount of 0 means no observable
        // fields are tracked.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            , (android.widget.ViewFlipper) bindings[1]
            );
        // The tags that marked these views for lookup are cleared once the views are held in
        // fields.
        this.searchFilter.setTag(null);
        this.viewFlipper.setTag(null);
        // Records this binding on the root views so a later lookup of the binding from the same
        // view can find it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Setting it makes hasPendingBindings return true
                // until executeBindings runs. This also replaces the all-ones starting value,
                // because field initializers run before the constructor body calls this method.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no observed fields no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
