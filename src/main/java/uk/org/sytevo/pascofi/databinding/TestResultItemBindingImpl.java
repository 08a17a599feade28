/*
 * Binds a TestResultDetails to one result row. setResult stores the result and marks it dirty.
 * executeBindings then writes the learner's name and the score as text, and passes the placement
 * to two adapters that colour and label the indicator. Bit 0x1 means the result changed and bit
 * 0x2 means redraw everything; both are read and cleared under the instance lock.
 */
package uk.org.sytevo.pascofi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.org.sytevo.pascofi.common.databinding.DataBindingAdaptersKt;
import uk.org.sytevo.pascofi.student_performance.entities.TestResultDetails;

/**
 * One-way binding of a result row: slot 1 the learner's name, slot 2 the score, slot 3 the
 * placement indicator, coloured and labelled by the placement.
 */
public class TestResultItemBindingImpl extends TestResultItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is found by id alone, so all four slots come from binding tags. That is why the
    // constructor asks mapBindings for an array of 4.
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  public TestResultItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TestResultItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 is the indicator, handed to the base class; slots 0 to 2 stay in this class.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        );
    this.indicator.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 32 is the id that setResult passes to notifyPropertyChanged. Any other id returns false.
    if (32 == variableId) {
      setResult((TestResultDetails) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setResult(@Nullable TestResultDetails Result) {
    // The field is written before 0x1 is set under the lock. requestRebind defers the work, so
    // several sets before a frame bind once.
    this.mResult = Result;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String resultFullName = null;
    String resultPlacement = null;
    // The score defaults to 0 but is shown only when a result is present.
    int resultScore = 0;
    TestResultDetails result = mResult;

    if ((dirtyFlags & 0x3L) != 0) {
        if (result != null) {
          // read result.fullName
          resultFullName = result.getFullName();
          // read result.placement
          resultPlacement = result.getPlacement();
          // read result.score
          resultScore = result.getScore();
        }
    }
    // Views are written only when a result is present, so setting null leaves the row showing the
    // previous result. For example, a score of 7 reaches its view as the text 7 through
    // Integer.toString.
    if ((dirtyFlags & 0x3L) != 0 && result != null) {
      TextViewBindingAdapter.setText(this.mboundView1, resultFullName);
      TextViewBindingAdapter.setText(this.mboundView2, Integer.toString(resultScore));
      // The colour and the label take the same placement text, so they always change together. A
      // null placement is passed on to both adapters.
      DataBindingAdaptersKt.setPlacementBackgroundColor(this.indicator, resultPlacement);
      DataBindingAdaptersKt.setPlacementLabel(this.indicator, resultPlacement);
    }
  }
  /**
   * The result is not observed field by field, so a change inside it shows only after setResult is
   * called again.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
