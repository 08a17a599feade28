/*
 * Gives typed access to the views of a reset-password request card: a cancel button, a selection
 * checkbox inside its LinearLayout, a status indicator and three TextViews for title, status and
 * remarks. Both inflate overloads inflate the layout and call bind. bind looks up each child by
 * id, casts the root to a MaterialCardView, and passes everything to the private constructor. The
 * card root is stored twice, as rootView and as cvSchoolGroupLearner, so both refer to the same
 * object.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import uk.org.sytevo.pascofi.R;

public final class ViewholderResetPasswordRequestItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btCancelRequest;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ConstraintLayout clSchoolGroupLearnerListItem;

  @NonNull
  public final MaterialCardView cvSchoolGroupLearner;

  /**
   * Typed as a plain View, so the layout may use any widget for this id and callers get only View
   * methods on it.
   */
  @NonNull
  public final View ivStatusIcon;

  @NonNull
  public final TextView tvRequestRemarks;

  @NonNull
  public final TextView tvRequestStatus;

  @NonNull
  public final TextView tvRequestTitle;

  @NonNull
  public final LinearLayout vSelect;

  /**
   * The rootView and cvSchoolGroupLearner parameters receive the same card object from bind.
   */
  private ViewholderResetPasswordRequestItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btCancelRequest, @NonNull CheckBox cbSelect,
      @NonNull ConstraintLayout clSchoolGroupLearnerListItem,
      @NonNull MaterialCardView cvSchoolGroupLearner, @NonNull View ivStatusIcon,
      @NonNull TextView tvRequestRemarks, @NonNull TextView tvRequestStatus,
      @NonNull TextView tvRequestTitle, @NonNull LinearLayout vSelect) {
    this.rootView = rootView;
    this.btCancelRequest = btCancelRequest;
    this.cbSelect = cbSelect;
    this.clSchoolGroupLearnerListItem = clSchoolGroupLearnerListItem;
    this.cvSchoolGroupLearner = cvSchoolGroupLearner;
    this.ivStatusIcon = ivStatusIcon;
    this.tvRequestRemarks = tvRequestRemarks;
    this.tvRequestStatus = tvRequestStatus;
    this.tvRequestTitle = tvRequestTitle;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderResetPasswordRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderResetPasswordRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps the returned view the card that bind expects.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.viewholder_reset_password_request_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderResetPasswordRequestItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btCancelRequest;
      AppCompatButton btCancelRequest = ViewBindings.findChildViewById(rootView, id);
      if (btCancelRequest == null) {
        break missingId;
      }

      // The resource id is cb_select, while the field is named cbSelect. A search in the layout
      // must use the snake_case id.
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.clSchoolGroupLearnerListItem;
      ConstraintLayout clSchoolGroupLearnerListItem = ViewBindings.findChildViewById(rootView, id);
      if (clSchoolGroupLearnerListItem == null) {
        break missingId;
      }

      // The card is the root itself, so it is taken by casting rather than by a child lookup.
      // Because this cast sits between lookups, a non-card root throws a ClassCastException before
      // ivStatusIcon and the later ids are checked.
      MaterialCardView cvSchoolGroupLearner = (MaterialCardView) rootView;

      id = R.id.ivStatusIcon;
      View ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.tvRequestRemarks;
      TextView tvRequestRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestRemarks == null) {
        break missingId;
      }

      id = R.id.tvRequestStatus;
      TextView tvRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestStatus == null) {
        break missingId;
      }

      id = R.id.tvRequestTitle;
      TextView tvRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestTitle == null) {
        break missingId;
      }

      // Like cb_select, this lookup uses the snake_case id v_select for the vSelect field.
      id = R.id.v_select;
      LinearLayout vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView. It is the same object already stored as
      // cvSchoolGroupLearner.
      return new ViewholderResetPasswordRequestItemBinding((MaterialCardView) rootView,
          btCancelRequest, cbSelect, clSchoolGroupLearnerListItem, cvSchoolGroupLearner, ivStatusIcon,
          tvRequestRemarks, tvRequestStatus, tvRequestTitle, vSelect);
    }
    // id still holds the lookup that broke out of the block, so the message names the first id
    // that was not found, in the order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
