/*
 * Binds one Subject to the editor in both directions, using two dirty bits guarded by a lock on
 * this. setSubject sets 0x1 and invalidateAll sets 0x2, and each then requests a rebind.
 * executeBindings takes and clears the bits. If either bit is set it writes the subject's name
 * into the name field, and only under 0x2 does it attach the text watcher. That watcher,
 * nameandroidTextAttrChanged, pushes each edit back through Subject.setName, so the field and the
 * model stay in sync without a save step.
 */
package uk.org.sytevo.pascofi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.student_performance.ui.dialog.SubjectEditorDialog;

public class SchoolSubjectEditorBindingImpl extends SchoolSubjectEditorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the id-only views to array slots 2 to 4. Slot 0 holds the root and slot 1 holds the
    // name field; both have their tags cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_container, 2);
    sViewsWithIds.put(R.id.cancel_button, 3);
    sViewsWithIds.put(R.id.save_button, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public SchoolSubjectEditorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the slot count: the root, the name field and the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SchoolSubjectEditorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (MaterialButton) bindings[3]
        , (TextInputEditText) bindings[1]
        , (MaterialButton) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so that the first binding pass both fills the text and installs the watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any pending 0x1 bit, but 0x2 alone still passes the 0x3 mask,
        // so the text is refreshed anyway.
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
    // Only id 38, the same id setSubject passes to notifyPropertyChanged, is accepted; any other
    // id returns false and changes nothing.
    if (38 == variableId) {
      setSubject((SubjectEditorDialog.Subject) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubject(@Nullable SubjectEditorDialog.Subject Subject) {
    this.mSubject = Subject;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and reset in one locked step, so bits set while this pass runs
      // survive for the next rebind.
      mDirtyFlags = 0;
    }
    String subjectName = null;
    SubjectEditorDialog.Subject subject = mSubject;

    // Example: after setSubject alone the flags are 0x1, so the text is rewritten but the watcher
    // is not attached again.
    if ((dirtyFlags & 0x3L) != 0) {



        if (subject != null) {
          // read subject.name
          subjectName = subject.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // When no subject is bound, subjectName stays null and that null is passed on.
      TextViewBindingAdapter.setText(this.name, subjectName);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Runs only on a full invalidation, so the watcher is installed once and not again on every
      // subject change.
      TextViewBindingAdapter.setTextWatcher(this.name, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observed fields to react to.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * Reads the field's current text with getTextString and writes it to whichever subject is bound
   * at the moment of the edit.
   */
  private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of subject.name
      //         is subject.setName(callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(name);
      // localize variables for thread safety
      SubjectEditorDialog.Subject subject = mSubject;



      // With no subject bound, the typed text is not stored anywhere.
      if (subject != null) {




        subject.setName(callbackArg_0);
      }
    }
  };
}
