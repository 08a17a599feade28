/*
 * Wraps the log_item layout, a ConstraintLayout holding an icon, a text view and a timestamp, and
 * exposes them as final fields. Both inflate overloads end in bind, which checks the children in a
 * fixed order and throws for the first one absent, so a returned binding never has a null view.
 * The root is reachable both through getRoot and the public root field, which refer to the same
 * object.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.org.sytevo.pascofi.R;

public final class LogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Taken from the layout root itself by a cast rather than found by id, so it is identical to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final TextView timestamp;

  private LogItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout root, @NonNull MaterialTextView text,
      @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.icon = icon;
    this.root = root;
    this.text = text;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot() wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done separately by addView, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so a single error path reports it.
    int id;
    missingId: {
      // Lookups run icon, text, then timestamp. If icon is present but text is missing, id becomes
      // R.id.text and the exception names that resource, while timestamp is never looked up.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }

      // This cast runs between the lookups, so a root that isn't a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout root = (ConstraintLayout) rootView;

      MaterialTextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        id = R.id.text;
        break missingId;
      }

      TextView timestamp = ViewBindings.findChildViewById(rootView, R.id.timestamp);
      if (timestamp == null) {
        id = R.id.timestamp;
        break missingId;
      }

      return new LogItemBinding((ConstraintLayout) rootView, icon, root, text, timestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
