/*
 * Binds the viewholder_school_learner_list_item layout to an object with direct, typed references
 * to its nine required child views. Each inflate overload creates the view tree and forwards its
 * root to bind. bind resolves the children by ID and either calls the private constructor or
 * throws for the first absent ID. The object is immutable once built, and getRoot hands back the
 * top card.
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

public final class ViewholderSchoolLearnerListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to this type only after every child has been found, so a wrong
   * root type shows up as ClassCastException, and only when no child is missing.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ConstraintLayout clSchoolLearnerListItem;

  @NonNull
  public final ImageView learnerIcon;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvEnrolmentStatus;

  @NonNull
  public final TextView tvLearnerIdentifier;

  @NonNull
  public final TextView tvLearnerName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final LinearLayout vSelect;

  private ViewholderSchoolLearnerListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull CheckBox cbSelect, @NonNull ConstraintLayout clSchoolLearnerListItem,
      @NonNull ImageView learnerIcon, @NonNull TextView tvAge, @NonNull TextView tvEnrolmentStatus,
      @NonNull TextView tvLearnerIdentifier, @NonNull TextView tvLearnerName,
      @NonNull TextView tvSex, @NonNull LinearLayout vSelect) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.clSchoolLearnerListItem = clSchoolLearnerListItem;
    this.learnerIcon = learnerIcon;
    this.tvAge = tvAge;
    this.tvEnrolmentStatus = tvEnrolmentStatus;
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

  /**
   * A null parent means the root's layout attributes are dropped and the root is left unattached
   * until the caller adds it.
   */
  @NonNull
  public static ViewholderSchoolLearnerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSchoolLearnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, letting parent shape the root's layout
    // parameters. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.viewholder_school_learner_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only beneath rootView. findChildViewById yields null if rootView is not a ViewGroup,
   * so such a view fails on cb_select, the first ID.
   */
  @NonNull
  public static ViewholderSchoolLearnerListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning id before each lookup keeps the failed ID in hand after a break. If tvAge and
      // tvSex are both absent, tvAge is named, being checked earlier.
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.clSchoolLearnerListItem;
      ConstraintLayout clSchoolLearnerListItem = ViewBindings.findChildViewById(rootView, id);
      if (clSchoolLearnerListItem == null) {
        break missingId;
      }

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

      id = R.id.tvEnrolmentStatus;
      TextView tvEnrolmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrolmentStatus == null) {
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

      id = R.id.v_select;
      LinearLayout vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ViewholderSchoolLearnerListItemBinding((MaterialCardView) rootView, cbSelect,
          clSchoolLearnerListItem, learnerIcon, tvAge, tvEnrolmentStatus, tvLearnerIdentifier,
          tvLearnerName, tvSex, vSelect);
    }
    // Builds a message such as "Missing required view with ID: uk.org.sytevo.pascofi:id/tvAge"
    // from the package:type/entry name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
