/*
 * Wraps the log_details_item layout, whose root must be a ScrollView, and exposes its single text
 * view. Both inflate overloads end in bind, which looks the child up by id and either builds the
 * holder or throws naming the missing id, so an instance never holds a null text view.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.org.sytevo.pascofi.R;

public final class LogDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialTextView text;

  /**
   * Private, so instances come only from bind, after the root cast and the child lookup have
   * succeeded.
   */
  private LogDetailsItemBinding(@NonNull ScrollView rootView, @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LogDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the inflated view detached, and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards with addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.log_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogDetailsItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so a single error path reports it.
    int id;
    missingId: {
      MaterialTextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        id = R.id.text;
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type fails here with
      // ClassCastException.
      return new LogDetailsItemBinding((ScrollView) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
