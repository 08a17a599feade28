/*
 * Concrete binding for the teacher list item. It writes a TeacherModel's pin, employment status
 * name and full name into three text views, and shows or hides the selection checkbox from the
 * multi-select flag. Setters only record the value, set a dirty bit and request a rebind.
 * executeBindings later reads and clears the bits under a lock and updates only the views whose
 * inputs changed. The constructor calls invalidateAll, so the first pass refreshes every view even
 * before any variable is set.
 */
package uk.org.sytevo.pascofi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.teacher_management.models.TeacherModel;

public class ViewholderSchoolTeacherListItemBindingImpl extends ViewholderSchoolTeacherListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no binding expression, placed at slots 5 and 6 of the bindings array
   * so the constructor can pick them up.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.clTeacherListItem, 5);
    sViewsWithIds.put(R.id.teacherIcon, 6);
  }

  @NonNull
  private final MaterialCardView mboundView0;

  public ViewholderSchoolTeacherListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a seven-slot array from the layout: slot 0 is the root card, slots 1 to 4
    // are the bound views, and slots 5 and 6 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ViewholderSchoolTeacherListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, matching onFieldChange, which never reports a change. Slot 1 is cbSelect,
    // 3 is tvEmploymentStatus, 4 is tvPin and 2 is tvTeacherName, in the base constructor's
    // parameter order.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[1]
        , (ConstraintLayout) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    // Clears the view tags once the views are mapped. setRootTag then tags the root with this
    // binding.
    this.cbSelect.setTag(null);
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvEmploymentStatus.setTag(null);
    this.tvPin.setTag(null);
    this.tvTeacherName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is part of both masks tested in executeBindings, 0x5 and 0x6, so this single bit
        // refreshes the text views and the checkbox alike.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the 0x4 left by invalidateAll, counts as a pending binding.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false so the caller can tell the variable does not belong to this layout.
    // 39 and 31 are the same ids that the setters pass to notifyPropertyChanged.
    if (39 == variableId) {
      setTeacher((TeacherModel) variable);
    }
    else if (31 == variableId) {
      setMultiSelect((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTeacher(@Nullable TeacherModel Teacher) {
    this.mTeacher = Teacher;
    synchronized(this) {
      // Bit 0x1 marks the teacher as changed. The lock keeps this from racing with
      // executeBindings, which reads and clears the field.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }
  @Override
  public void setMultiSelect(@Nullable Boolean MultiSelect) {
    this.mMultiSelect = MultiSelect;
    synchronized(this) {
      // Bit 0x2 marks multiSelect as changed, under the same lock.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshots and resets the flags under the lock, so a setter called during this pass sets
    // fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TeacherModel teacher = mTeacher;
    String teacherPin = null;
    int multiSelectViewGONEViewVISIBLE = 0;
    Boolean multiSelect = mMultiSelect;
    String teacherEmploymentStatusName = null;
    String teacherFullName = null;

    // 0x5 means the teacher bit or the full-refresh bit. A null teacher leaves all three strings
    // null, and those nulls are written to the text views below.
    if ((dirtyFlags & 0x5L) != 0) {



                if (teacher != null) {
                    // read teacher.pin
                    teacherPin = teacher.getPin();
                    // read teacher.employment_status_name
                    teacherEmploymentStatusName = teacher.getEmployment_status_name();
                    // read teacher.full_name
                    teacherFullName = teacher.getFull_name();
                }
    }
    // 0x6 means the multiSelect bit or the full-refresh bit. safeUnbox turns null into false, so
    // TRUE gives View.VISIBLE and both FALSE and null give View.GONE.
    if ((dirtyFlags & 0x6L) != 0) {



                    // unbox multiSelect, treating null as false
                    boolean multiSelectJavaLangBooleanFalse = ViewDataBinding.safeUnbox(multiSelect);
                    if((dirtyFlags & 0x6L) != 0) {
                        if(multiSelectJavaLangBooleanFalse) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                        // read multiSelect.booleanValue() ? View.VISIBLE : View.GONE
                        multiSelectViewGONEViewVISIBLE = (multiSelectJavaLangBooleanFalse) ? View.VISIBLE : View.GONE;
    }
    // Views are written only after all values are read, and only for masks that changed. Setting
    // the teacher alone therefore leaves the checkbox visibility untouched.
    if ((dirtyFlags & 0x6L) != 0) {

        this.cbSelect.setVisibility(multiSelectViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        TextViewBindingAdapter.setText(this.tvEmploymentStatus, teacherEmploymentStatusName);
        TextViewBindingAdapter.setText(this.tvPin, teacherPin);
        TextViewBindingAdapter.setText(this.tvTeacherName, teacherFullName);
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
   * any pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): teacher
      flag 1 (0x2L): multiSelect
      flag 2 (0x4L): null
      flag 3 (0x8L): multiSelect.booleanValue() ? View.VISIBLE : View.GONE
      flag 4 (0x10L): multiSelect.booleanValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
