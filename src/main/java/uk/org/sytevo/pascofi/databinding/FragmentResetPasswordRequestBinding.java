/*
 * View binding for fragment_reset_password_request: a ScrollView root holding three text inputs
 * (etUsername, etPassword, etConfPassword), their tl wrappers, two header texts, an information
 * text and a request button. inflate inflates detached, adds the view to parent only on request,
 * and then calls bind, the one place the view references are resolved. bind looks up the ten ids
 * in a fixed order and stops at the first one absent, throwing a NullPointerException that names
 * it. A successful call fills every field, so the public fields are never null afterwards.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import uk.org.sytevo.pascofi.R;

/**
 * Typed handles for the fragment_reset_password_request layout.
 */
public final class FragmentResetPasswordRequestBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnRequestReset;

  @NonNull
  public final TextInputEditText etConfPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final TextView informationTv;

  @NonNull
  public final TextInputLayout tlConfPassword;

  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final TextInputLayout tlUsername;

  @NonNull
  public final TextView tvHeaderConfPassword;

  @NonNull
  public final TextView tvHeaderReset;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentResetPasswordRequestBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnRequestReset,
      @NonNull TextInputEditText etConfPassword,
      @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etUsername,
      @NonNull TextView informationTv,
      @NonNull TextInputLayout tlConfPassword,
      @NonNull TextInputLayout tlPassword,
      @NonNull TextInputLayout tlUsername,
      @NonNull TextView tvHeaderConfPassword,
      @NonNull TextView tvHeaderReset) {
    this.rootView = rootView;
    this.btnRequestReset = btnRequestReset;
    this.etConfPassword = etConfPassword;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.informationTv = informationTv;
    this.tlConfPassword = tlConfPassword;
    this.tlPassword = tlPassword;
    this.tlUsername = tlUsername;
    this.tvHeaderConfPassword = tvHeaderConfPassword;
    this.tvHeaderReset = tvHeaderReset;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false here even when attachToParent is true; addView below attaches instead, so
    // root stays the inflated view.
    View root = inflater.inflate(R.layout.fragment_reset_password_request, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordRequestBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in alphabetical order of id name, and only the first missing view is
    // reported: with etPassword and tvHeaderReset both absent, the message names etPassword.
    missingId: {
      // findChildViewById returns null when the id is not found below rootView, which routes
      // control to the throw.
      MaterialButton btnRequestReset = ViewBindings.findChildViewById(rootView, R.id.btnRequestReset);
      if (btnRequestReset == null) {
        id = R.id.btnRequestReset;
        break missingId;
      }

      TextInputEditText etConfPassword = ViewBindings.findChildViewById(rootView, R.id.etConfPassword);
      if (etConfPassword == null) {
        id = R.id.etConfPassword;
        break missingId;
      }

      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, R.id.etPassword);
      if (etPassword == null) {
        id = R.id.etPassword;
        break missingId;
      }

      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, R.id.etUsername);
      if (etUsername == null) {
        id = R.id.etUsername;
        break missingId;
      }

      TextView informationTv = ViewBindings.findChildViewById(rootView, R.id.informationTv);
      if (informationTv == null) {
        id = R.id.informationTv;
        break missingId;
      }

      TextInputLayout tlConfPassword = ViewBindings.findChildViewById(rootView, R.id.tlConfPassword);
      if (tlConfPassword == null) {
        id = R.id.tlConfPassword;
        break missingId;
      }

      TextInputLayout tlPassword = ViewBindings.findChildViewById(rootView, R.id.tlPassword);
      if (tlPassword == null) {
        id = R.id.tlPassword;
        break missingId;
      }

      TextInputLayout tlUsername = ViewBindings.findChildViewById(rootView, R.id.tlUsername);
      if (tlUsername == null) {
        id = R.id.tlUsername;
        break missingId;
      }

      TextView tvHeaderConfPassword = ViewBindings.findChildViewById(rootView, R.id.tvHeaderConfPassword);
      if (tvHeaderConfPassword == null) {
        id = R.id.tvHeaderConfPassword;
        break missingId;
      }

      TextView tvHeaderReset = ViewBindings.findChildViewById(rootView, R.id.tvHeaderReset);
      if (tvHeaderReset == null) {
        id = R.id.tvHeaderReset;
        break missingId;
      }

      // The cast to ScrollView runs only after all ten lookups have passed, and throws
      // ClassCastException if the root is another type.
      return new FragmentResetPasswordRequestBinding((ScrollView) rootView, btnRequestReset, etConfPassword, etPassword, etUsername, informationTv, tlConfPassword, tlPassword, tlUsername, tvHeaderConfPassword, tvHeaderReset);
    }
    // id holds the first missing view's id, and getResourceName gives its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind either returns a complete binding or throws, and never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
