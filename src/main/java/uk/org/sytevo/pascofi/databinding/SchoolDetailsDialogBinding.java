/*
 * Declares the bindable school variable for the school_details_dialog layout and the static entry
 * points that create a binding for it. Each inflate and bind overload without a component argument
 * passes DataBindingUtil's default component to a deprecated overload. That overload delegates to
 * ViewDataBinding with R.layout.school_details_dialog, and the concrete subclass implements
 * setSchool.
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
import uk.org.sytevo.pascofi.login.AuthenticationResponse;

public abstract class SchoolDetailsDialogBinding extends ViewDataBinding {
  @Bindable
  protected AuthenticationResponse.School mSchool;

  protected SchoolDetailsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSchool(@Nullable AuthenticationResponse.School school);

  @Nullable
  public AuthenticationResponse.School getSchool() {
    return mSchool;
  }

  @NonNull
  public static SchoolDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, cast to this
    // type.
    return ViewDataBinding.<SchoolDetailsDialogBinding>inflateInternal(inflater, R.layout.school_details_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SchoolDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SchoolDetailsDialogBinding>inflateInternal(inflater, R.layout.school_details_dialog, null, false, component);
  }

  @NonNull
  public static SchoolDetailsDialogBinding bind(@NonNull View view) {
    // Uses the default component, so the result matches what the inflate overloads without a
    // component produce.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolDetailsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SchoolDetailsDialogBinding)bind(component, view, R.layout.school_details_dialog);
  }
}
