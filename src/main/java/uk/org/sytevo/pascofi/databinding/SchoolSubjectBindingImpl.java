/*
 * Binds a SchoolSubject and an edit-mode flag to a card holding a checkbox and a text view. The
 * subject's name goes to the text and its selected state to the checkbox, and edit mode decides
 * whether the checkbox is visible or gone. setSubject and setEditMode each set their own dirty
 * bit, 0x1 and 0x2, and request a rebind, while invalidateAll sets 0x4. executeBindings takes and
 * clears the flags under the object's lock and updates only the views whose inputs changed,
 * testing mask 0x5 for the subject and 0x6 for edit mode.
 */
package uk.org.sytevo.pascofi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import uk.org.sytevo.pascofi.student_performance.entities.SchoolSubject;

public class SchoolSubjectBindingImpl extends SchoolSubjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final MaterialCardView mboundView0;

    public SchoolSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound positions: the card root at 0, the checkbox at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SchoolSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCheckBox) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        this.checkbox.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both the 0x5 and 0x6 masks, so a full invalidation refreshes
                // the text, the checked state and the checkbox visibility.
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
        // 38 sets the subject and 13 the edit mode, the same ids their setters pass to
        // notifyPropertyChanged; other ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (38 == variableId) {
            setSubject((SchoolSubject) variable);
        }
        else if (13 == variableId) {
            setEditMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubject(@Nullable SchoolSubject Subject) {
        this.mSubject = Subject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setEditMode(@Nullable Boolean EditMode) {
        this.mEditMode = EditMode;
        synchronized(this) {
            // Only bit 0x2 is set, so changing edit mode alone leaves the subject's text and
            // checked state untouched in the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together lets a setter called during binding set a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SchoolSubject subject = mSubject;
        String subjectSubjectName = null;
        boolean subjectSelected = false;
        int editModeGetVisibilityViewVISIBLEViewGONE = 0;
        Boolean editMode = mEditMode;
        boolean androidxDatabindingViewDataBindingSafeUnboxEditMode = false;

        // Mask 0x5 means the subject changed or everything was invalidated; a null subject leaves
        // the name null and selected false, so the box is unchecked.
        if ((dirtyFlags & 0x5L) != 0) {
                if (subject != null) {
                    // read subject.subjectName
                    subjectSubjectName = subject.getSubjectName();
                    // read subject.selected
                    subjectSelected = subject.getSelected();
                }
        }
        // Mask 0x6 means edit mode changed or everything was invalidated. safeUnbox turns null
        // into false, so Boolean.TRUE gives View.VISIBLE while false or null gives View.GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                // read ViewDataBinding.safeUnbox(editMode)
                androidxDatabindingViewDataBindingSafeUnboxEditMode = ViewDataBinding.safeUnbox(editMode);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEditMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read ViewDataBinding.safeUnbox(editMode) ? View.VISIBLE : View.GONE
                editModeGetVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxEditMode) ? (View.VISIBLE) : (View.GONE));
        }
        // Text and checked state are written only when a subject bit is set, so an edit-mode-only
        // change does not overwrite a checkbox the user has ticked.
        if ((dirtyFlags & 0x5L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, subjectSelected);
            TextViewBindingAdapter.setText(this.text, subjectSubjectName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // GONE rather than INVISIBLE, so the hidden checkbox takes no space in the card.
            this.checkbox.setVisibility(editModeGetVisibilityViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subject
        flag 1 (0x2L): editMode
        flag 2 (0x4L): null
        flag 3 (0x8L): androidxDatabindingViewDataBindingSafeUnboxEditMode ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidxDatabindingViewDataBindingSafeUnboxEditMode ? View.VISIBLE : View.GONE
    flag mapping end*/
}
