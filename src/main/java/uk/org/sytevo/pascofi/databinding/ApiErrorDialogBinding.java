/*
 * Declares the typed fields for the three views of api_error_dialog and the static ways to obtain
 * a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and every bind overload ends in ViewDataBinding.bind. The overloads without a
 * component pass DataBindingUtil's default one. The data binding library supplies the concrete
 * binding object, and the static methods cast it to this type.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.org.sytevo.pascofi.R;

/**
 * Binding for api_error_dialog: the title, the message and the OK button of the API error sheet.
 */
public abstract class ApiErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView title;

  /**
   * The fields are final and are set once here from views the subclass has already found.
   */
  protected ApiErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, Button okButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.okButton = okButton;
    this.title = title;
  }

  @NonNull
  public static ApiErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApiErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApiErrorDialogBinding>inflateInternal(inflater, R.layout.api_error_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ApiErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApiErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ApiErrorDialogBinding>inflateInternal(inflater, R.layout.api_error_dialog, null, false, component);
  }

  /**
   * The single-argument overloads only forward the default component, so both paths end in the
   * same library call.
   */
  public static ApiErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApiErrorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the library's binding for this layout id; the cast assumes it
    // is of this type.
    return (ApiErrorDialogBinding)bind(component, view, R.layout.api_error_dialog);
  }
}
