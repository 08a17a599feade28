/*
 * Gives typed access to the views of one school_test_item row and holds the SchoolTestDetails
 * shown in it in mTest. The row's views are text views for availability, date taken, indicator1,
 * term and test name, the openDetails and openResults LinearLayouts, and a separator. Each inflate
 * overload ends in inflateInternal with R.layout.school_test_item. The bind overloads wrap a view
 * that has already been inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Subclasses supply setTest, which stores the test and
 * triggers the rebind that fills these views.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.student_performance.entities.SchoolTestDetails;

public abstract class SchoolTestItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView availabilityIndicator;

  @NonNull
  public final MaterialTextView dateTaken;

  @NonNull
  public final MaterialTextView indicator1;

  @NonNull
  public final LinearLayout openDetails;

  @NonNull
  public final LinearLayout openResults;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView termIndicator;

  @NonNull
  public final MaterialTextView testName;

  /**
   * Written by the subclass setter; getTest returns it as is and returns null before any setTest
   * call.
   */
  @Bindable
  protected SchoolTestDetails mTest;

  /**
   * The parameter order must match the order in which the subclass casts its binding array slots.
   */
  protected SchoolTestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView availabilityIndicator, MaterialTextView dateTaken,
      MaterialTextView indicator1, LinearLayout openDetails, LinearLayout openResults, View separator,
      MaterialTextView termIndicator, MaterialTextView testName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availabilityIndicator = availabilityIndicator;
    this.dateTaken = dateTaken;
    this.indicator1 = indicator1;
    this.openDetails = openDetails;
    this.openResults = openResults;
    this.separator = separator;
    this.termIndicator = termIndicator;
    this.testName = testName;
  }

  public abstract void setTest(@Nullable SchoolTestDetails test);

  @Nullable
  public SchoolTestDetails getTest() {
    return mTest;
  }

  @NonNull
  public static SchoolTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root only supplies layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SchoolTestItemBinding>inflateInternal(inflater, R.layout.school_test_item, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view; the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root with attachToRoot false.
    return ViewDataBinding.<SchoolTestItemBinding>inflateInternal(inflater, R.layout.school_test_item, null, false, component);
  }

  public static SchoolTestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchoolTestItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from school_test_item.
    return (SchoolTestItemBinding)bind(component, view, R.layout.school_test_item);
  }
}
