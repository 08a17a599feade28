/*
 * Shows the ten overview counts of a SchoolTestDetails in the test details dialog. setTest stores
 * the test and marks it dirty, and on the next rebind executeBindings copies the counts into the
 * ten PerformanceIndicatorCountView slots, from poor to total. The other views are found once by
 * id in the constructor and handed to the base class; nothing here writes to them. Bit 0x1 of
 * mDirtyFlags means the test changed and bit 0x2 means redraw everything. The flags are read and
 * cleared under the instance lock, so a setTest made during a rebind is bound on the following
 * one.
 */
package uk.org.sytevo.pascofi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.views.MaterialSpinner;
import uk.org.sytevo.pascofi.common.views.PerformanceIndicatorCountView;
import uk.org.sytevo.pascofi.student_performance.entities.SchoolTestDetails;

/**
 * One-way binding of test_details_dialog: slots 1 to 10 are the overview counts of the test, from
 * poor to total; views with ids take slots 11 to 26.
 */
public class TestDetailsDialogBindingImpl extends TestDetailsDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each id-only view to its slot in the array that mapBindings fills. Slots 0 to 10 are
   * found by their binding tags instead, so the array needs 27 entries, one more than the highest
   * slot, 26.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 11);
    sViewsWithIds.put(R.id.guideline, 12);
    sViewsWithIds.put(R.id.guideline2, 13);
    sViewsWithIds.put(R.id.class_selector, 14);
    sViewsWithIds.put(R.id.subject_selector, 15);
    sViewsWithIds.put(R.id.term_selector, 16);
    sViewsWithIds.put(R.id.date_selection, 17);
    sViewsWithIds.put(R.id.date_taken, 18);
    sViewsWithIds.put(R.id.pick_date, 19);
    sViewsWithIds.put(R.id.submission_status, 20);
    sViewsWithIds.put(R.id.test_overview, 21);
    sViewsWithIds.put(R.id.button_container, 22);
    sViewsWithIds.put(R.id.delete_button, 23);
    sViewsWithIds.put(R.id.cancel_button, 24);
    sViewsWithIds.put(R.id.submit_button, 25);
    sViewsWithIds.put(R.id.save_button, 26);
  }

  /**
   * The root and the ten count views are held only here. executeBindings is their one writer.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final PerformanceIndicatorCountView mboundView1;

  @NonNull
  private final PerformanceIndicatorCountView mboundView2;

  @NonNull
  private final PerformanceIndicatorCountView mboundView3;

  @NonNull
  private final PerformanceIndicatorCountView mboundView4;

  @NonNull
  private final PerformanceIndicatorCountView mboundView5;

  @NonNull
  private final PerformanceIndicatorCountView mboundView6;

  @NonNull
  private final PerformanceIndicatorCountView mboundView7;

  @NonNull
  private final PerformanceIndicatorCountView mboundView8;

  @NonNull
  private final PerformanceIndicatorCountView mboundView9;

  @NonNull
  private final PerformanceIndicatorCountView mboundView10;

  public TestDetailsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 27 must stay one more than the highest slot in sViewsWithIds. A new view with an id needs
    // both a new map entry and a larger count, or its slot falls outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private TestDetailsDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the order of the base constructor's parameters, not slot order.
    // Swapping two views of the same type would still compile but hand the wrong view to that
    // field.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[24]
        , (MaterialSpinner) bindings[14]
        , (ConstraintLayout) bindings[17]
        , (TextView) bindings[18]
        , (MaterialButton) bindings[23]
        , (Guideline) bindings[12]
        , (Guideline) bindings[13]
        , (MaterialButton) bindings[19]
        , (MaterialButton) bindings[26]
        , (MaterialSpinner) bindings[15]
        , (TextView) bindings[20]
        , (MaterialButton) bindings[25]
        , (MaterialSpinner) bindings[16]
        , (TableLayout) bindings[21]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Each tag is cleared after mapBindings has used it to locate the view, which leaves the tag
    // free.
    this.mboundView0.setTag(null);
    this.mboundView1 = (PerformanceIndicatorCountView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (PerformanceIndicatorCountView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (PerformanceIndicatorCountView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (PerformanceIndicatorCountView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (PerformanceIndicatorCountView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (PerformanceIndicatorCountView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (PerformanceIndicatorCountView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (PerformanceIndicatorCountView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (PerformanceIndicatorCountView) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (PerformanceIndicatorCountView) bindings[10];
    this.mboundView10.setTag(null);
    // Ties this binding to the root view, then invalidateAll schedules a first bind, so the counts
    // show 0 or the test's values from the first frame.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Assigns 0x2 rather than OR-ing it in, which also drops a pending 0x1. Either bit passes the
   * 0x3 test in executeBindings, so nothing is lost.
   */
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
    // 40 is the same id that setTest passes to notifyPropertyChanged. Any other id returns false,
    // telling the caller this layout has no such variable.
    if (40 == variableId) {
      setTest((SchoolTestDetails) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTest(@Nullable SchoolTestDetails Test) {
    // The field is written first and then 0x1 is set under the lock. notifyPropertyChanged informs
    // listeners of this binding. requestRebind schedules executeBindings rather than running it
    // now, so several sets before a frame bind only once.
    this.mTest = Test;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // A setTest that lands after this clear raises 0x1 again and is bound on the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // All counts start at 0, so a null test shows zero in every view rather than leaving the old
    // numbers.
    int testPoor = 0;
    int testWeak = 0;
    int testPrettyGood = 0;
    int testGood = 0;
    int testExcellent = 0;
    int testPassed = 0;
    int testFailed = 0;
    int testAbsent = 0;
    int testNotAvailable = 0;
    int testTotal = 0;
    SchoolTestDetails test = mTest;

    // Trace: construction leaves 0x2, and a later setTest makes it 0x3. executeBindings reads 0x3
    // and clears the field to 0. 0x3 & 0x3 is non-zero, so all ten views are set. A second rebind
    // with no change reads 0 and writes nothing.
    if ((dirtyFlags & 0x3L) != 0) {
        if (test != null) {
          testPoor = test.getPoor();
          testWeak = test.getWeak();
          testPrettyGood = test.getPrettyGood();
          testGood = test.getGood();
          testExcellent = test.getExcellent();
          testPassed = test.getPassed();
          testFailed = test.getFailed();
          testAbsent = test.getAbsent();
          testNotAvailable = test.getNotAvailable();
          testTotal = test.getTotal();
        }
        // One static setValue call per slot, with the view as the first argument. The order from
        // poor to total matches slots 1 to 10.
        PerformanceIndicatorCountView.setValue(this.mboundView1, testPoor);
        PerformanceIndicatorCountView.setValue(this.mboundView2, testWeak);
        PerformanceIndicatorCountView.setValue(this.mboundView3, testPrettyGood);
        PerformanceIndicatorCountView.setValue(this.mboundView4, testGood);
        PerformanceIndicatorCountView.setValue(this.mboundView5, testExcellent);
        PerformanceIndicatorCountView.setValue(this.mboundView6, testPassed);
        PerformanceIndicatorCountView.setValue(this.mboundView7, testFailed);
        PerformanceIndicatorCountView.setValue(this.mboundView8, testAbsent);
        PerformanceIndicatorCountView.setValue(this.mboundView9, testNotAvailable);
        PerformanceIndicatorCountView.setValue(this.mboundView10, testTotal);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
