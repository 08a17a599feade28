/*
 * Typed entry points for the date_input layout, whose two views are kept as wrapper, the
 * TextInputLayout, and view, its TextInputEditText. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.date_input. Each bind overload resolves to the
 * base bind with the same resource. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). DateInputBindingImpl supplies both views to the protected
 * constructor.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.org.sytevo.pascofi.R;

/**
 * Binding for the merge layout date_input: the wrapper TextInputLayout and its text field.
 */
public abstract class DateInputBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText view;

  @NonNull
  public final TextInputLayout wrapper;

  /**
   * The argument order is view, then wrapper, and DateInputBindingImpl passes bindings[1] and then
   * bindings[0] to match.
   */
  protected DateInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText view, TextInputLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
    this.wrapper = wrapper;
  }

  @NonNull
  public static DateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given, attachToRoot decides whether the inflated views are added to it.
    return ViewDataBinding.<DateInputBinding>inflateInternal(inflater, R.layout.date_input, root, attachToRoot, component);
  }

  @NonNull
  public static DateInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DateInputBinding>inflateInternal(inflater, R.layout.date_input, null, false, component);
  }

  public static DateInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding from R.layout.date_input, and the cast holds because that
    // resource is fixed here.
    return (DateInputBinding)bind(component, view, R.layout.date_input);
  }
}
