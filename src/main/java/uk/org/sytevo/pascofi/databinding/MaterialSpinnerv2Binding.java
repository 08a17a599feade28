/*
 * Gives typed access to the material_spinnerv2 layout: a hint text view, an icon and a value text
 * view, with no bindable variables. Every factory method ends in ViewDataBinding's inflateInternal
 * or bind with the material_spinnerv2 layout id. The non-deprecated overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. The three view fields
 * are set once in the constructor.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.org.sytevo.pascofi.R;

public abstract class MaterialSpinnerv2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Subclasses supply the already-resolved views in hint, icon, text order; _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected MaterialSpinnerv2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView hint, AppCompatImageView icon, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hint = hint;
    this.icon = icon;
    this.text = text;
  }

  @NonNull
  public static MaterialSpinnerv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on every call, so the instance in effect at inflation time
    // is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialSpinnerv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, as with LayoutInflater.
    return ViewDataBinding.<MaterialSpinnerv2Binding>inflateInternal(inflater, R.layout.material_spinnerv2, root, attachToRoot, component);
  }

  @NonNull
  public static MaterialSpinnerv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialSpinnerv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, because the parent is null and attach is false; the caller places the root
    // view.
    return ViewDataBinding.<MaterialSpinnerv2Binding>inflateInternal(inflater, R.layout.material_spinnerv2, null, false, component);
  }

  public static MaterialSpinnerv2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialSpinnerv2Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from material_spinnerv2; the base bind's result is cast to this
    // type.
    return (MaterialSpinnerv2Binding)bind(component, view, R.layout.material_spinnerv2);
  }
}
