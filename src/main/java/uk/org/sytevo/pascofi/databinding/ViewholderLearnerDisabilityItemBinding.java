/*
 * Holds typed references to the views of a learner disability card so callers can fill them
 * without searching the tree themselves. The root is a MaterialCardView holding three
 * ConstraintLayouts, an icon, name and identifier texts, and a value TextView with a matching
 * label TextView for each of seven categories: cognition, communication, hearing, mobility, other
 * condition, self-care and vision. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds every child by id, then hands them to the private constructor. After that the
 * binding is only read through its public final fields and getRoot.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import uk.org.sytevo.pascofi.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding stays tied to the single view tree it was built from.
 */
public final class ViewholderLearnerDisabilityItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type from View
   * to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clSchoolLearnerListItem;

  @NonNull
  public final ConstraintLayout disabilityValueLayout;

  @NonNull
  public final ConstraintLayout labelLayout;

  @NonNull
  public final ImageView learnerIcon;

  @NonNull
  public final TextView tvCognition;

  @NonNull
  public final TextView tvCognitionLabel;

  @NonNull
  public final TextView tvCommunication;

  @NonNull
  public final TextView tvCommunicationLabel;

  @NonNull
  public final TextView tvHearing;

  @NonNull
  public final TextView tvHearingLabel;

  @NonNull
  public final TextView tvLearnerIdentifier;

  @NonNull
  public final TextView tvLearnerName;

  @NonNull
  public final TextView tvMobility;

  @NonNull
  public final TextView tvMobilityLabel;

  @NonNull
  public final TextView tvOtherCondition;

  @NonNull
  public final TextView tvOtherConditionLabel;

  @NonNull
  public final TextView tvSelfCare;

  @NonNull
  public final TextView tvSelfCareLabel;

  @NonNull
  public final TextView tvVision;

  @NonNull
  public final TextView tvVisionLabel;

  /**
   * Does no checking of its own; bind reaches this constructor only after every lookup has
   * returned a non-null view.
   */
  private ViewholderLearnerDisabilityItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clSchoolLearnerListItem,
      @NonNull ConstraintLayout disabilityValueLayout, @NonNull ConstraintLayout labelLayout,
      @NonNull ImageView learnerIcon, @NonNull TextView tvCognition,
      @NonNull TextView tvCognitionLabel, @NonNull TextView tvCommunication,
      @NonNull TextView tvCommunicationLabel, @NonNull TextView tvHearing,
      @NonNull TextView tvHearingLabel, @NonNull TextView tvLearnerIdentifier,
      @NonNull TextView tvLearnerName, @NonNull TextView tvMobility,
      @NonNull TextView tvMobilityLabel, @NonNull TextView tvOtherCondition,
      @NonNull TextView tvOtherConditionLabel, @NonNull TextView tvSelfCare,
      @NonNull TextView tvSelfCareLabel, @NonNull TextView tvVision,
      @NonNull TextView tvVisionLabel) {
    this.rootView = rootView;
    this.clSchoolLearnerListItem = clSchoolLearnerListItem;
    this.disabilityValueLayout = disabilityValueLayout;
    this.labelLayout = labelLayout;
    this.learnerIcon = learnerIcon;
    this.tvCognition = tvCognition;
    this.tvCognitionLabel = tvCognitionLabel;
    this.tvCommunication = tvCommunication;
    this.tvCommunicationLabel = tvCommunicationLabel;
    this.tvHearing = tvHearing;
    this.tvHearingLabel = tvHearingLabel;
    this.tvLearnerIdentifier = tvLearnerIdentifier;
    this.tvLearnerName = tvLearnerName;
    this.tvMobility = tvMobility;
    this.tvMobilityLabel = tvMobilityLabel;
    this.tvOtherCondition = tvOtherCondition;
    this.tvOtherConditionLabel = tvOtherConditionLabel;
    this.tvSelfCare = tvSelfCare;
    this.tvSelfCareLabel = tvSelfCareLabel;
    this.tvVision = tvVision;
    this.tvVisionLabel = tvVisionLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderLearnerDisabilityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the card's own
    // layout_ attributes are not applied, and the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderLearnerDisabilityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With attach
    // set, LayoutInflater would return the parent instead of the new card, and bind needs the
    // card. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.viewholder_learner_disability_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderLearnerDisabilityItemBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // The success path returns from inside this labeled block. Any break jumps to the
    // error-reporting lines that follow the block.
    missingId: {
      id = R.id.clSchoolLearnerListItem;
      // ViewBindings.findChildViewById searches below the root rather than the root itself, and
      // returns null when no view has the id. A view of the wrong widget type fails with a
      // ClassCastException at this assignment, not with null.
      ConstraintLayout clSchoolLearnerListItem = ViewBindings.findChildViewById(rootView, id);
      if (clSchoolLearnerListItem == null) {
        break missingId;
      }

      id = R.id.disabilityValueLayout;
      ConstraintLayout disabilityValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (disabilityValueLayout == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      ConstraintLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.learnerIcon;
      ImageView learnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (learnerIcon == null) {
        break missingId;
      }

      id = R.id.tvCognition;
      TextView tvCognition = ViewBindings.findChildViewById(rootView, id);
      if (tvCognition == null) {
        break missingId;
      }

      id = R.id.tvCognitionLabel;
      TextView tvCognitionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCognitionLabel == null) {
        break missingId;
      }

      id = R.id.tvCommunication;
      TextView tvCommunication = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunication == null) {
        break missingId;
      }

      id = R.id.tvCommunicationLabel;
      TextView tvCommunicationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationLabel == null) {
        break missingId;
      }

      id = R.id.tvHearing;
      TextView tvHearing = ViewBindings.findChildViewById(rootView, id);
      if (tvHearing == null) {
        break missingId;
      }

      id = R.id.tvHearingLabel;
      TextView tvHearingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHearingLabel == null) {
        break missingId;
      }

      id = R.id.tvLearnerIdentifier;
      TextView tvLearnerIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnerIdentifier == null) {
        break missingId;
      }

      id = R.id.tvLearnerName;
      TextView tvLearnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnerName == null) {
        break missingId;
      }

      id = R.id.tvMobility;
      TextView tvMobility = ViewBindings.findChildViewById(rootView, id);
      if (tvMobility == null) {
        break missingId;
      }

      id = R.id.tvMobilityLabel;
      TextView tvMobilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMobilityLabel == null) {
        break missingId;
      }

      id = R.id.tvOtherCondition;
      TextView tvOtherCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCondition == null) {
        break missingId;
      }

      id = R.id.tvOtherConditionLabel;
      TextView tvOtherConditionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherConditionLabel == null) {
        break missingId;
      }

      id = R.id.tvSelfCare;
      TextView tvSelfCare = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfCare == null) {
        break missingId;
      }

      id = R.id.tvSelfCareLabel;
      TextView tvSelfCareLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfCareLabel == null) {
        break missingId;
      }

      id = R.id.tvVision;
      TextView tvVision = ViewBindings.findChildViewById(rootView, id);
      if (tvVision == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and the first one that fails is the one reported. For
      // example, if both tvHearing and tvVision are absent, the message names tvHearing.
      id = R.id.tvVisionLabel;
      TextView tvVisionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVisionLabel == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if bind is handed a view whose root is not a
      // MaterialCardView, even when every child id was found.
      return new ViewholderLearnerDisabilityItemBinding((MaterialCardView) rootView,
          clSchoolLearnerListItem, disabilityValueLayout, labelLayout, learnerIcon, tvCognition,
          tvCognitionLabel, tvCommunication, tvCommunicationLabel, tvHearing, tvHearingLabel,
          tvLearnerIdentifier, tvLearnerName, tvMobility, tvMobilityLabel, tvOtherCondition,
          tvOtherConditionLabel, tvSelfCare, tvSelfCareLabel, tvVision, tvVisionLabel);
    }
    // getResourceName gives the id in package:type/entry form, so a missing vision value view
    // would be reported with a name ending in id/tvVision.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller can hold a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
