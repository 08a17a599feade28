/*
 * Gives typed access to the three options of the logging layout, whose root is a LinearLayout.
 * inflate builds the layout and passes its root to bind, and bind looks up each option by id and
 * either returns a complete binding or throws an exception naming the first missing view.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.org.sytevo.pascofi.R;

public final class FragmentLoggingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView optionClearLogs;

  @NonNull
  public final MaterialTextView optionSendLogs;

  @NonNull
  public final MaterialTextView optionViewLogs;

  /**
   * Private; instances come only from bind, after all three lookups succeeded.
   */
  private FragmentLoggingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView optionClearLogs, @NonNull MaterialTextView optionSendLogs,
      @NonNull MaterialTextView optionViewLogs) {
    this.rootView = rootView;
    this.optionClearLogs = optionClearLogs;
    this.optionSendLogs = optionSendLogs;
    this.optionViewLogs = optionViewLogs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoggingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller is responsible for placing getRoot() in the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoggingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root; a given parent
    // only supplies layout params, and attaching happens on the next lines, where a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_logging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoggingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters only for the message: the first of option_clear_logs, option_send_logs and
      // option_view_logs that is absent is the one reported.
      id = R.id.option_clear_logs;
      MaterialTextView optionClearLogs = ViewBindings.findChildViewById(rootView, id);
      if (optionClearLogs == null) {
        break missingId;
      }

      id = R.id.option_send_logs;
      MaterialTextView optionSendLogs = ViewBindings.findChildViewById(rootView, id);
      if (optionSendLogs == null) {
        break missingId;
      }

      id = R.id.option_view_logs;
      MaterialTextView optionViewLogs = ViewBindings.findChildViewById(rootView, id);
      if (optionViewLogs == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new FragmentLoggingBinding((LinearLayout) rootView, optionClearLogs, optionSendLogs,
          optionViewLogs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
