/*
 * Holds the two TextViews of a log sync card, a message and a timestamp, under a CardView root.
 * inflate builds the layout and passes the root to bind, which looks up both children by id and
 * throws if either is absent.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.org.sytevo.pascofi.R;

public final class ViewholderLogSyncItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTimestamp;

  private ViewholderLogSyncItemBinding(@NonNull CardView rootView, @NonNull TextView tvMessage,
      @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderLogSyncItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderLogSyncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the card itself. The parent is then
    // added to only on request, and it must be non-null in that case.
    View root = inflater.inflate(R.layout.viewholder_log_sync_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderLogSyncItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      return new ViewholderLogSyncItemBinding((CardView) rootView, tvMessage, tvTimestamp);
    }
    // Reached only through a break. id names whichever of tvMessage or tvTimestamp was not found,
    // and tvMessage is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
