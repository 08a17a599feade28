/*
 * Declares the typed view handles and the bindable form variable for the login_activity layout,
 * leaving the actual binding work to a subclass. Callers obtain an instance through the static
 * inflate or bind factories, then pass an AuthenticationForm to setForm; the subclass copies form
 * values into the username and password fields and writes user edits back. The view fields are
 * assigned once in the constructor and never change, while mForm can be replaced or cleared at any
 * time.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.views.MaterialSpinner;
import uk.org.sytevo.pascofi.login.AuthenticationForm;

public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersion;

  @NonNull
  public final MaterialButton btnCheckForUpdate;

  @NonNull
  public final MaterialButton btnForgotPassword;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final MaterialSpinner langOptions;

  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final TextInputLayout tlUsername;

  @NonNull
  public final TextView tvHeaderSignIn;

  /**
   * Current form, which may be null. getForm returns it directly, so it reflects whatever the
   * subclass last stored here.
   */
  @Bindable
  protected AuthenticationForm mForm;

  /**
   * The view arguments must already be resolved and are stored as given; _localFieldCount is
   * handed to ViewDataBinding unchanged.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appVersion, MaterialButton btnCheckForUpdate, MaterialButton btnForgotPassword,
      MaterialButton btnSignIn, TextInputEditText etPassword, TextInputEditText etUsername,
      LinearLayout inputContainer, ImageView ivLogo, MaterialSpinner langOptions,
      TextInputLayout tlPassword, TextInputLayout tlUsername, TextView tvHeaderSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.btnCheckForUpdate = btnCheckForUpdate;
    this.btnForgotPassword = btnForgotPassword;
    this.btnSignIn = btnSignIn;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.inputContainer = inputContainer;
    this.ivLogo = ivLogo;
    this.langOptions = langOptions;
    this.tlPassword = tlPassword;
    this.tlUsername = tlUsername;
    this.tvHeaderSignIn = tvHeaderSignIn;
  }

  /**
   * Implementations are expected to store the form in mForm so that getForm returns it.
   */
  public abstract void setForm(@Nullable AuthenticationForm form);

  @Nullable
  public AuthenticationForm getForm() {
    return mForm;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads look up DataBindingUtil's default component and delegate to the
    // matching component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates login_activity under root, attaching only if attachToRoot is true,
    // and returns the binding for the new view tree.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This variant never attaches, because the parent is null and attach is false.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from login_activity; the base bind's result is cast
    // to this type.
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
