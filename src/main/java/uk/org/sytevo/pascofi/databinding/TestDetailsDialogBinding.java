/*
 * Holds typed references to the views of the test details dialog layout (three MaterialSpinner
 * selectors, the date controls, the action buttons and a summary table) plus one bindable
 * SchoolTestDetails value. A subclass implements setTest to store the value and refresh the bound
 * views; getTest returns the stored value. Instances come from the inflate and bind factories,
 * which name the test_details_dialog layout and the default binding component and let
 * ViewDataBinding create the concrete subclass.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.views.MaterialSpinner;
import uk.org.sytevo.pascofi.student_performance.entities.SchoolTestDetails;

/**
 * Abstract so that callers work only with these fields and factories, while the concrete class
 * supplies setTest and the binding pass.
 */
public abstract class TestDetailsDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialSpinner classSelector;

  @NonNull
  public final ConstraintLayout dateSelection;

  @NonNull
  public final TextView dateTaken;

  @NonNull
  public final MaterialButton deleteButton;

  /**
   * A Guideline only positions other views within the ConstraintLayout and draws nothing; it is
   * exposed here because it has an id in the layout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MaterialButton pickDate;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialSpinner subjectSelector;

  @NonNull
  public final TextView submissionStatus;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialSpinner termSelector;

  @NonNull
  public final TableLayout testOverview;

  /**
   * Last value passed to setTest, possibly null; getTest returns it.
   */
  @Bindable
  protected SchoolTestDetails mTest;

  /**
   * Each view must come from the inflated test_details_dialog layout; the fields are final, so
   * none can be swapped after construction.
   */
  protected TestDetailsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, MaterialSpinner classSelector, ConstraintLayout dateSelection,
      TextView dateTaken, MaterialButton deleteButton, Guideline guideline, Guideline guideline2,
      MaterialButton pickDate, MaterialButton saveButton, MaterialSpinner subjectSelector,
      TextView submissionStatus, MaterialButton submitButton, MaterialSpinner termSelector,
      TableLayout testOverview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.classSelector = classSelector;
    this.dateSelection = dateSelection;
    this.dateTaken = dateTaken;
    this.deleteButton = deleteButton;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.pickDate = pickDate;
    this.saveButton = saveButton;
    this.subjectSelector = subjectSelector;
    this.submissionStatus = submissionStatus;
    this.submitButton = submitButton;
    this.termSelector = termSelector;
    this.testOverview = testOverview;
  }

  public abstract void setTest(@Nullable SchoolTestDetails test);

  @Nullable
  public SchoolTestDetails getTest() {
    return mTest;
  }

  @NonNull
  public static TestDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no parent layout params until
    // the caller adds it somewhere.
    return ViewDataBinding.<TestDetailsDialogBinding>inflateInternal(inflater, R.layout.test_details_dialog, null, false, component);
  }

  @NonNull
  public static TestDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null and receives the inflated view; the
    // returned binding still wraps the inflated layout.
    return ViewDataBinding.<TestDetailsDialogBinding>inflateInternal(inflater, R.layout.test_details_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TestDetailsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestDetailsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a test_details_dialog layout.
    return (TestDetailsDialogBinding)bind(component, view, R.layout.test_details_dialog);
  }
}
