/*
 * Binds the sign-in layout, whose root is a ScrollView, to typed fields for fourteen of its child
 * views. inflate creates the tree from R.layout.fragment_login and delegates to bind, which finds
 * every child by id in a fixed sequence and passes them to the private constructor. Any missing
 * child makes bind throw, so a returned binding always has every field set. Several field names
 * differ from their ids, for example btnForgotPassword comes from btn_forgot_password and
 * btnSignIn from btn_signIn, so searching the layout needs the id form.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.org.sytevo.pascofi.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is the same object as the view given to bind.
   */
  @NonNull
  private final ScrollView rootView;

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
  public final MaterialAutoCompleteTextView langOptions;

  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final TextInputLayout tlUsername;

  @NonNull
  public final TextView tvHeaderPassword;

  @NonNull
  public final TextView tvHeaderSignIn;

  @NonNull
  public final TextView tvHeaderUsername;

  /**
   * Private, so the only way to get an instance is through the checks in bind.
   */
  private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull TextView appVersion,
      @NonNull MaterialButton btnCheckForUpdate, @NonNull MaterialButton btnForgotPassword,
      @NonNull MaterialButton btnSignIn, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etUsername, @NonNull LinearLayout inputContainer,
      @NonNull ImageView ivLogo, @NonNull MaterialAutoCompleteTextView langOptions,
      @NonNull TextInputLayout tlPassword, @NonNull TextInputLayout tlUsername,
      @NonNull TextView tvHeaderPassword, @NonNull TextView tvHeaderSignIn,
      @NonNull TextView tvHeaderUsername) {
    this.rootView = rootView;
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
    this.tvHeaderPassword = tvHeaderPassword;
    this.tvHeaderSignIn = tvHeaderSignIn;
    this.tvHeaderUsername = tvHeaderUsername;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the stored root typed as ScrollView.
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params declared on the root in the
    // layout are not applied until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent supplies layout params, and attaching
    // is done explicitly so the value passed to bind stays the inflated root.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup checks its result before moving on; for example, if etPassword and ivLogo were
      // both absent, the exception would report etPassword because it is searched first.
      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.btnCheckForUpdate;
      MaterialButton btnCheckForUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckForUpdate == null) {
        break missingId;
      }

      // The id uses underscores while the field is camel case; the same holds for btn_signIn and
      // input_container below.
      id = R.id.btn_forgot_password;
      MaterialButton btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btn_signIn;
      MaterialButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.input_container;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.langOptions;
      MaterialAutoCompleteTextView langOptions = ViewBindings.findChildViewById(rootView, id);
      if (langOptions == null) {
        break missingId;
      }

      id = R.id.tlPassword;
      TextInputLayout tlPassword = ViewBindings.findChildViewById(rootView, id);
      if (tlPassword == null) {
        break missingId;
      }

      id = R.id.tlUsername;
      TextInputLayout tlUsername = ViewBindings.findChildViewById(rootView, id);
      if (tlUsername == null) {
        break missingId;
      }

      id = R.id.tvHeaderPassword;
      TextView tvHeaderPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPassword == null) {
        break missingId;
      }

      id = R.id.tvHeaderSignIn;
      TextView tvHeaderSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSignIn == null) {
        break missingId;
      }

      id = R.id.tvHeaderUsername;
      TextView tvHeaderUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderUsername == null) {
        break missingId;
      }

      // All fourteen children were found; the root cast requires the layout's root to be a
      // ScrollView, otherwise ClassCastException is thrown.
      return new FragmentLoginBinding((ScrollView) rootView, appVersion, btnCheckForUpdate,
          btnForgotPassword, btnSignIn, etPassword, etUsername, inputContainer, ivLogo, langOptions,
          tlPassword, tlUsername, tvHeaderPassword, tvHeaderSignIn, tvHeaderUsername);
    }
    // Only reachable through a break, with id holding the failed lookup's id; getResourceName
    // renders it in the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
