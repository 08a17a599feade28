/*
 * Binds the fragment_entity_remove layout, whose root is a ConstraintLayout, to eight typed
 * fields: a card, three TextInputEditTexts, three TextInputLayouts and a button. The inflate
 * overloads create the tree and pass its root to bind, the only caller of the private constructor.
 * Bind checks each id in turn and throws on the first one that is not found.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.org.sytevo.pascofi.R;

public final class FragmentEntityRemoveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvPersonSection;

  /**
   * etEndDate, etEndReason and etEndReasonDetail each pair by name with a tlEnd* TextInputLayout
   * below, but each is its own required id and bind does not check how they are nested.
   */
  @NonNull
  public final TextInputEditText etEndDate;

  @NonNull
  public final TextInputEditText etEndReason;

  @NonNull
  public final TextInputEditText etEndReasonDetail;

  @NonNull
  public final AppCompatButton removeBtn;

  @NonNull
  public final TextInputLayout tlEndDate;

  @NonNull
  public final TextInputLayout tlEndReason;

  @NonNull
  public final TextInputLayout tlEndReasonDetail;

  /**
   * Parameter order matches bind's call; six of the parameters share two types, so a swapped pair
   * among the etEnd* or tlEnd* arguments would still compile.
   */
  private FragmentEntityRemoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvPersonSection, @NonNull TextInputEditText etEndDate,
      @NonNull TextInputEditText etEndReason, @NonNull TextInputEditText etEndReasonDetail,
      @NonNull AppCompatButton removeBtn, @NonNull TextInputLayout tlEndDate,
      @NonNull TextInputLayout tlEndReason, @NonNull TextInputLayout tlEndReasonDetail) {
    this.rootView = rootView;
    this.cvPersonSection = cvPersonSection;
    this.etEndDate = etEndDate;
    this.etEndReason = etEndReason;
    this.etEndReasonDetail = etEndReasonDetail;
    this.removeBtn = removeBtn;
    this.tlEndDate = tlEndDate;
    this.tlEndReason = tlEndReason;
    this.tlEndReasonDetail = tlEndReasonDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntityRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; inflation itself always passes false so the
   * returned view is the layout root that bind expects.
   */
  @NonNull
  public static FragmentEntityRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_entity_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is alphabetical by field name, from cvPersonSection to tlEndReasonDetail, and
   * only the first absent id in that order is ever reported.
   */
  @NonNull
  public static FragmentEntityRemoveBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cvPersonSection;
      MaterialCardView cvPersonSection = ViewBindings.findChildViewById(rootView, id);
      if (cvPersonSection == null) {
        break missingId;
      }

      id = R.id.etEndDate;
      TextInputEditText etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.etEndReason;
      TextInputEditText etEndReason = ViewBindings.findChildViewById(rootView, id);
      if (etEndReason == null) {
        break missingId;
      }

      id = R.id.etEndReasonDetail;
      TextInputEditText etEndReasonDetail = ViewBindings.findChildViewById(rootView, id);
      if (etEndReasonDetail == null) {
        break missingId;
      }

      id = R.id.removeBtn;
      AppCompatButton removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.tlEndDate;
      TextInputLayout tlEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tlEndDate == null) {
        break missingId;
      }

      id = R.id.tlEndReason;
      TextInputLayout tlEndReason = ViewBindings.findChildViewById(rootView, id);
      if (tlEndReason == null) {
        break missingId;
      }

      // Last lookup; getting past it means all eight children exist.
      id = R.id.tlEndReasonDetail;
      TextInputLayout tlEndReasonDetail = ViewBindings.findChildViewById(rootView, id);
      if (tlEndReasonDetail == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after every lookup has passed, so a differently typed root
      // surfaces as ClassCastException, not the missing-view error.
      return new FragmentEntityRemoveBinding((ConstraintLayout) rootView, cvPersonSection, etEndDate,
          etEndReason, etEndReasonDetail, removeBtn, tlEndDate, tlEndReason, tlEndReasonDetail);
    }
    // For example, with removeBtn absent, id equals R.id.removeBtn here and the message carries
    // its full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
