/*
 * View binding for fragment_reset_requests_list, a ConstraintLayout holding an add button, a
 * RecyclerView and an info text. inflate inflates detached, attaches through addView only when
 * asked, and passes the view to bind. bind resolves btAddRequest, rvRequests and tvInfo in that
 * order. It throws a NullPointerException naming the first id it cannot find, so a returned
 * binding always has all three.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uk.org.sytevo.pascofi.R;

/**
 * Typed handles for the fragment_reset_requests_list layout.
 */
public final class FragmentResetRequestsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btAddRequest;

  /**
   * Only the view reference is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvRequests;

  @NonNull
  public final TextView tvInfo;

  private FragmentResetRequestsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btAddRequest,
      @NonNull RecyclerView rvRequests,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btAddRequest = btAddRequest;
    this.rvRequests = rvRequests;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetRequestsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetRequestsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed for layout params only, and attaching is left to addView, so the binding
    // wraps the inflated view.
    View root = inflater.inflate(R.layout.fragment_reset_requests_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetRequestsListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out, skipping the constructor call.
    missingId: {
      AppCompatButton btAddRequest = ViewBindings.findChildViewById(rootView, R.id.btAddRequest);
      if (btAddRequest == null) {
        id = R.id.btAddRequest;
        break missingId;
      }

      RecyclerView rvRequests = ViewBindings.findChildViewById(rootView, R.id.rvRequests);
      if (rvRequests == null) {
        id = R.id.rvRequests;
        break missingId;
      }

      TextView tvInfo = ViewBindings.findChildViewById(rootView, R.id.tvInfo);
      if (tvInfo == null) {
        id = R.id.tvInfo;
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws after the lookups succeed.
      return new FragmentResetRequestsListBinding((ConstraintLayout) rootView, btAddRequest, rvRequests, tvInfo);
    }
    // The message carries the full resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
