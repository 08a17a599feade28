/*
 * Gives typed access to the spinner_item layout: a single TextView, no bindable variables and no
 * model. Each inflate overload resolves to ViewDataBinding.inflateInternal with
 * R.layout.spinner_item. The bind overloads wrap a view that has already been inflated. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.org.sytevo.pascofi.R;

public abstract class SpinnerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * The only view exposed is text, and callers must set its content directly.
   */
  protected SpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpinnerItemBinding>inflateInternal(inflater, R.layout.spinner_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view, the same as a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpinnerItemBinding>inflateInternal(inflater, R.layout.spinner_item, null, false, component);
  }

  public static SpinnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from spinner_item.
    return (SpinnerItemBinding)bind(component, view, R.layout.spinner_item);
  }
}
