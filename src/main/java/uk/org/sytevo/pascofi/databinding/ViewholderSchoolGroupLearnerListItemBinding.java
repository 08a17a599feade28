/*
 * Gives typed access to the views of a learner card within a school group list: a selection
 * checkbox inside its LinearLayout, an icon, and TextViews for name, identifier, age and sex.
 * Either inflate overload inflates the layout and passes its root to bind. bind looks up each
 * child by id in a fixed order and casts the root for the card field. It then builds the binding
 * through the private constructor, or throws naming the first missing id. rootView and
 * cvSchoolGroupLearner hold the same card object, so getRoot and that field are interchangeable.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import uk.org.sytevo.pascofi.R;

public final class ViewholderSchoolGroupLearnerListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ConstraintLayout clSchoolGroupLearnerListItem;

  /**
   * Not looked up by id. bind fills it by casting the root, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final MaterialCardView cvSchoolGroupLearner;

  @NonNull
  public final ImageView learnerIcon;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLearnerIdentifier;

  @NonNull
  public final TextView tvLearnerName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final LinearLayout vSelect;

  private ViewholderSchoolGroupLearnerListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull CheckBox cbSelect, @NonNull ConstraintLayout clSchoolGroupLearnerListItem,
      @NonNull MaterialCardView cvSchoolGroupLearner, @NonNull ImageView learnerIcon,
      @NonNull TextView tvAge, @NonNull TextView tvLearnerIdentifier,
      @NonNull TextView tvLearnerName, @NonNull TextView tvSex, @NonNull LinearLayout vSelect) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.clSchoolGroupLearnerListItem = clSchoolGroupLearnerListItem;
    this.cvSchoolGroupLearner = cvSchoolGroupLearner;
    this.learnerIcon = learnerIcon;
    this.tvAge = tvAge;
    this.tvLearnerIdentifier = tvLearnerIdentifier;
    this.tvLearnerName = tvLearnerName;
    this.tvSex = tvSex;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSchoolGroupLearnerListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The card comes back without a parent and without its layout_ attributes applied. The caller
    // adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSchoolGroupLearnerListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the card itself is returned. It is added to the parent only on
    // request, and then parent must not be null.
    View root = inflater.inflate(R.layout.viewholder_school_group_learner_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSchoolGroupLearnerListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id cb_select maps to the cbSelect field.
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

      // The cast happens midway through the lookups. A root that is not a MaterialCardView
      // therefore throws a ClassCastException here, before the later ids are checked.
      MaterialCardView cvSchoolGroupLearner = (MaterialCardView) rootView;

      id = R.id.learnerIcon;
      ImageView learnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (learnerIcon == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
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

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // If this is the only missing view, the message names v_select, because each earlier lookup
      // has already succeeded.
      id = R.id.v_select;
      LinearLayout vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cvSchoolGroupLearner, so both
      // fields refer to the same card.
      return new ViewholderSchoolGroupLearnerListItemBinding((MaterialCardView) rootView, cbSelect,
          clSchoolGroupLearnerListItem, cvSchoolGroupLearner, learnerIcon, tvAge, tvLearnerIdentifier,
          tvLearnerName, tvSex, vSelect);
    }
    // Turns the failing numeric id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
