/*
 * Concrete binding for the student grade editor layout: it locates every view once, hands the ones
 * with ids to the parent constructor, and keeps a dirty-flag bitmask that decides when data is
 * written into views. setResult stores the value, sets a flag and asks for a rebind; the library
 * later calls executeBindings, which snapshots and clears the flags and writes the result's full
 * name into the one text view that shows data. Because the constructor calls invalidateAll, the
 * first pass writes that text even when no result was ever set.
 */
package uk.org.sytevo.pascofi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.org.sytevo.pascofi.R;

public class StudentGradeEditorBindingImpl extends StudentGradeEditorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 is the root and slot 1 the name
        // text view, neither listed here, so mapBindings locates them through the layout's own
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tiScore, 2);
        sViewsWithIds.put(R.id.etTestScore, 3);
        sViewsWithIds.put(R.id.rg_selector, 4);
        sViewsWithIds.put(R.id.grade_not_available, 5);
        sViewsWithIds.put(R.id.grade_passed, 6);
        sViewsWithIds.put(R.id.grade_failed, 7);
        sViewsWithIds.put(R.id.grade_absent, 8);
        sViewsWithIds.put(R.id.hr, 9);
        sViewsWithIds.put(R.id.cbAbsent, 10);
        sViewsWithIds.put(R.id.cb_quick_select, 11);
        sViewsWithIds.put(R.id.cancel_button, 12);
        sViewsWithIds.put(R.id.prev_button, 13);
        sViewsWithIds.put(R.id.pagination, 14);
        sViewsWithIds.put(R.id.next_button, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public StudentGradeEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root, the name text view and the fourteen id'd views in slots
        // 2 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private StudentGradeEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[10]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
            , (android.view.View) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.RadioGroup) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Clears the tags used to locate these views, then setRootTag attaches this binding to the
        // root so the library can find it from the view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the catch-all flag, and because executeBindings
                // tests 0x3 it rewrites the name on the next pass.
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
        // 32 is the id this class pairs with result, the same id passed to notifyPropertyChanged;
        // any other id returns false so the caller learns the layout has no such variable.
        if (32 == variableId) {
            setResult((uk.org.sytevo.pascofi.student_performance.entities.TestResultDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable uk.org.sytevo.pascofi.student_performance.entities.TestResultDetails Result) {
        this.mResult = Result;
        synchronized(this) {
            // ORs in the result bit so a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.org.sytevo.pascofi.student_performance.entities.TestResultDetails result = mResult;
        java.lang.String resultFullName = null;

        // For example, after setResult(null) the snapshot is 0x1, which matches 0x3, so
        // resultFullName stays null and setText receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (result != null) {
                    // read result.fullName
                    resultFullName = result.getFullName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, resultFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): null
    flag mapping end*/
}
