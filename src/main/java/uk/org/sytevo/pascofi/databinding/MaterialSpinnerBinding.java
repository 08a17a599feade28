/*
 * Gives typed access to the material_spinner layout, a TextInputLayout plus its
 * MaterialAutoCompleteTextView, with no bindable variables. Every factory method ends in
 * ViewDataBinding's inflateInternal or bind with the material_spinner layout id, and the
 * non-deprecated ones fill in DataBindingUtil's default component. The two view fields are set
 * once in the constructor and stay fixed.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import uk.org.sytevo.pascofi.R;

public abstract class MaterialSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialAutoCompleteTextView autoComplete;

  @NonNull
  public final TextInputLayout input;

  /**
   * Subclasses supply the already-resolved views; _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected MaterialSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialAutoCompleteTextView autoComplete, TextInputLayout input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoComplete = autoComplete;
    this.input = input;
  }

  @NonNull
  public static MaterialSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call and forwarded to the deprecated overload
    // that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, as with LayoutInflater.
    return ViewDataBinding.<MaterialSpinnerBinding>inflateInternal(inflater, R.layout.material_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static MaterialSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, because the parent is null and attach is false, so the caller must add the
    // root view itself.
    return ViewDataBinding.<MaterialSpinnerBinding>inflateInternal(inflater, R.layout.material_spinner, null, false, component);
  }

  public static MaterialSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from material_spinner and casts the base bind's result to
    // this type.
    return (MaterialSpinnerBinding)bind(component, view, R.layout.material_spinner);
  }
}
