/*
 * Fills a test row from one SchoolTestDetails, in one direction only: no view edits are written
 * back to the model. setTest sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes
 * and clears the bits, reads every needed property of the test once, turns the numbers and the
 * submitted flag into strings, and writes them all to their views. The term value goes through a
 * project binding adapter instead of setText.
 */
package uk.org.sytevo.pascofi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.databinding.DataBindingAdaptersKt;
import uk.org.sytevo.pascofi.student_performance.entities.SchoolTestDetails;

public class SchoolTestItemBindingImpl extends SchoolTestItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the three views that have ids but no bound value are listed, in slots 8 to 10. Slots 1
    // to 7 are the text views that receive values, and their tags are cleared in the constructor.
    sViewsWithIds.put(R.id.open_results, 8);
    sViewsWithIds.put(R.id.separator, 9);
    sViewsWithIds.put(R.id.open_details, 10);
  }

  @NonNull
  private final CardView mboundView0;

  @NonNull
  private final MaterialTextView mboundView3;

  @NonNull
  private final MaterialTextView mboundView4;

  public SchoolTestItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root card, seven text views and the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private SchoolTestItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot-to-field mapping, for example: slot 1 is testName, slot 2 is dateTaken, slot 5 is
    // indicator1 and slot 6 is availabilityIndicator. Slots 3 and 4 have no public field and are
    // kept as mboundView3 and mboundView4.
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[6]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[5]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[8]
        , (View) bindings[9]
        , (MaterialTextView) bindings[7]
        , (MaterialTextView) bindings[1]
        );
    this.availabilityIndicator.setTag(null);
    this.dateTaken.setTag(null);
    this.indicator1.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (MaterialTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (MaterialTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.termIndicator.setTag(null);
    this.testName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment of 0x2 drops a pending 0x1 bit, but either bit triggers the same full
        // write in executeBindings.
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
    // Only id 40, which setTest also passes to notifyPropertyChanged, is accepted; other ids
    // return false.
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
      dirtyFlags = mDirtyFlags;
      // Copying and clearing in one locked step keeps bits set during this pass for the next
      // rebind.
      mDirtyFlags = 0;
    }
    String testAvailabilityIndicator = null;
    String testDateTaken = null;
    String testTotal = null;
    String testClassName = null;
    String testStatus = null;
    String testSubjectName = null;
    int testTerm = 0;
    SchoolTestDetails test = mTest;

    // With a null test, the counts stay 0 and become "0", the status becomes "NOT SUBMITTED", the
    // term is 0 and the text values stay null.
    if ((dirtyFlags & 0x3L) != 0) {
        int testNotAvailable = 0;
        int testTotalCount = 0;
        boolean testSubmitted = false;

        if (test != null) {
          // read test.dateTaken
          testDateTaken = test.getDateTaken();
          // read test.className
          testClassName = test.getClassName();
          // read test.notAvailable
          testNotAvailable = test.getNotAvailable();
          // read test.term
          testTerm = test.getTerm();
          // read test.submitted
          testSubmitted = test.getSubmitted();
          // read test.total
          testTotalCount = test.getTotal();
          // read test.subjectName
          testSubjectName = test.getSubjectName();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(testSubmitted) {
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
        }

        // Example: a notAvailable of 3 displays as "3"; the total is converted the same way.
        testAvailabilityIndicator = Integer.toString(testNotAvailable);
        // The status text is fixed English, not a string resource, so it does not follow the
        // device language.
        testStatus = testSubmitted ? "SUBMITTED" : "NOT SUBMITTED";
        testTotal = Integer.toString(testTotalCount);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.availabilityIndicator, testAvailabilityIndicator);
      TextViewBindingAdapter.setText(this.dateTaken, testDateTaken);
      TextViewBindingAdapter.setText(this.indicator1, testTotal);
      // mboundView3 shows the class name and mboundView4 shows the submission status.
      TextViewBindingAdapter.setText(this.mboundView3, testClassName);
      TextViewBindingAdapter.setText(this.mboundView4, testStatus);
      // The term is an int and is formatted by DataBindingAdaptersKt.testTerm, so its display
      // rules live in that adapter.
      DataBindingAdaptersKt.testTerm(this.termIndicator, testTerm);
      TextViewBindingAdapter.setText(this.testName, testSubjectName);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no field change ever triggers a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
