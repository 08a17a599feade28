/*
 * View binding for dialog_fragment_initial_sync. inflate always inflates without attaching, adds
 * the result to parent only on request, then hands it to bind. bind looks up pbLoading and then
 * tvMsg under the root. If one is missing, it leaves the labelled block and throws a
 * NullPointerException naming that id. Only when both are found is the root cast to LinearLayout
 * and wrapped.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uk.org.sytevo.pascofi.R;

/**
 * Typed handles for the dialog_fragment_initial_sync layout.
 */
public final class DialogFragmentInitialSyncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvMsg;

  private DialogFragmentInitialSyncBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentInitialSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentInitialSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own view rather than parent, so bind
    // receives the right root.
    View root = inflater.inflate(R.layout.dialog_fragment_initial_sync, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentInitialSyncBinding bind(@NonNull View rootView) {
    int id;
    // id records which lookup failed, and breaking out of the block skips the return and reaches
    // the throw.
    missingId: {
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, R.id.pbLoading);
      if (pbLoading == null) {
        id = R.id.pbLoading;
        break missingId;
      }

      TextView tvMsg = ViewBindings.findChildViewById(rootView, R.id.tvMsg);
      if (tvMsg == null) {
        id = R.id.tvMsg;
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogFragmentInitialSyncBinding((LinearLayout) rootView, pbLoading, tvMsg);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
