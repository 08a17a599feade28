/*
 * Declares the binding for one learner_performance_table_row, with two bindable inputs: a Boolean
 * marking even rows and a LearnerPerformanceDetails record. Both are held in protected fields that
 * the concrete subclass writes through setEven and setDetails, and the getters read them back.
 * Each static inflate or bind overload ends in ViewDataBinding's inflateInternal or bind, called
 * with the row's layout id. Overloads without a component use DataBindingUtil's default component.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.student_performance.data.models.LearnerPerformanceDetails;

public abstract class LearnerPerformanceTableRowBinding extends ViewDataBinding {
  /**
   * Null until set; the implementation unboxes it with safeUnbox, so null counts as false for the
   * row background.
   */
  @Bindable
  protected Boolean mEven;

  /**
   * Null until set; with null details the implementation shows null text in the string cells and 0
   * for term and academic year.
   */
  @Bindable
  protected LearnerPerformanceDetails mDetails;

  protected LearnerPerformanceTableRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setting it schedules a rebind that refreshes only the row background.
   */
  public abstract void setEven(@Nullable Boolean even);

  @Nullable
  public Boolean getEven() {
    return mEven;
  }

  /**
   * Setting it schedules a rebind of the five text cells but leaves the background alone.
   */
  public abstract void setDetails(@Nullable LearnerPerformanceDetails details);

  @Nullable
  public LearnerPerformanceDetails getDetails() {
    return mDetails;
  }

  @NonNull
  public static LearnerPerformanceTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LearnerPerformanceTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true the row is also
    // added to it.
    return ViewDataBinding.<LearnerPerformanceTableRowBinding>inflateInternal(inflater, R.layout.learner_performance_table_row, root, attachToRoot, component);
  }

  @NonNull
  public static LearnerPerformanceTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LearnerPerformanceTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LearnerPerformanceTableRowBinding>inflateInternal(inflater, R.layout.learner_performance_table_row, null, false, component);
  }

  @NonNull
  public static LearnerPerformanceTableRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LearnerPerformanceTableRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from learner_performance_table_row.
    return (LearnerPerformanceTableRowBinding)bind(component, view, R.layout.learner_performance_table_row);
  }
}
