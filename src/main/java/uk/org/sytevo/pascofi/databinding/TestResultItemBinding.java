/*
 * Abstract base of the result-row binding. It holds the indicator view and the bound
 * TestResultDetails. Its static inflate and bind methods let data binding create the concrete
 * binding for test_result_item. setResult is left to the subclass, which also reports the change
 * and schedules the rebind.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.student_performance.entities.TestResultDetails;

/**
 * Holds the views of test_result_item and the bound result: the learner's name, the score, and the
 * placement indicator.
 */
public abstract class TestResultItemBinding extends ViewDataBinding {
  /**
   * The placement indicator. The name and score views are kept by the subclass.
   */
  @NonNull
  public final TextView indicator;

  @Bindable
  protected TestResultDetails mResult;

  protected TestResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
  }

  public abstract void setResult(@Nullable TestResultDetails result);

  @Nullable
  public TestResultDetails getResult() {
    return mResult;
  }

  @NonNull
  public static TestResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, the one installed through
    // DataBindingUtil.setDefaultComponent, to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates test_result_item and returns the binding registered for that
    // layout. The cast holds only because the layout id is fixed here.
    return ViewDataBinding.<TestResultItemBinding>inflateInternal(inflater, R.layout.test_result_item, root, attachToRoot, component);
  }

  @NonNull
  public static TestResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TestResultItemBinding>inflateInternal(inflater, R.layout.test_result_item, null, false, component);
  }

  public static TestResultItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated test_result_item, because bind looks the binding up
    // by this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TestResultItemBinding)bind(component, view, R.layout.test_result_item);
  }
}
