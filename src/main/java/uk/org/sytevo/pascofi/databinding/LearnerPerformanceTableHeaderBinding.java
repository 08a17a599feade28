/*
 * Declares the binding for the learner_performance_table_header layout, which exposes no child
 * views and no bindable variables. Each inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind, called with that layout id. The overloads without a component supply
 * DataBindingUtil's default component. LearnerPerformanceTableHeaderBindingImpl supplies the
 * concrete behaviour, which has nothing to update.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.org.sytevo.pascofi.R;

public abstract class LearnerPerformanceTableHeaderBinding extends ViewDataBinding {
  protected LearnerPerformanceTableHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The implementation passes 0 here, since the header observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LearnerPerformanceTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LearnerPerformanceTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // view is also added to it.
    return ViewDataBinding.<LearnerPerformanceTableHeaderBinding>inflateInternal(inflater, R.layout.learner_performance_table_header, root, attachToRoot, component);
  }

  @NonNull
  public static LearnerPerformanceTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LearnerPerformanceTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated view gets no layout parameters from a parent until it is
    // added to one.
    return ViewDataBinding.<LearnerPerformanceTableHeaderBinding>inflateInternal(inflater, R.layout.learner_performance_table_header, null, false, component);
  }

  @NonNull
  public static LearnerPerformanceTableHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LearnerPerformanceTableHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from learner_performance_table_header.
    return (LearnerPerformanceTableHeaderBinding)bind(component, view, R.layout.learner_performance_table_header);
  }
}
