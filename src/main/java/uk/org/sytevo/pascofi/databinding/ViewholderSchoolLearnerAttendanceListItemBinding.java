/*
 * Binds the viewholder_school_learner_attendance_list_item layout to an object holding typed
 * references to its eleven required child views, two of them Chip views and one a ChipGroup. Both
 * inflate overloads build the tree and hand the root to bind. bind looks up every child by ID and
 * then either constructs the object or throws naming the first missing ID. Fields are fixed once
 * built, and getRoot returns the card at the top.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import uk.org.sytevo.pascofi.R;

public final class ViewholderSchoolLearnerAttendanceListItemBinding implements ViewBinding {
  /**
   * The card at the top of the tree. It is cast from bind's argument only after all eleven lookups
   * succeed, so a root of another type surfaces as ClassCastException only when no child is
   * missing.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Chip amChip;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ImageView learnerIcon;

  @NonNull
  public final Chip pmChip;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvLearnerIdentifier;

  @NonNull
  public final TextView tvLearnerName;

  @NonNull
  public final TextView tvSchoolGroup;

  @NonNull
  public final LinearLayout vSelect;

  private ViewholderSchoolLearnerAttendanceListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull Chip amChip, @NonNull CheckBox cbSelect, @NonNull ChipGroup chipGroup,
      @NonNull ImageView learnerIcon, @NonNull Chip pmChip, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView tvLearnerIdentifier,
      @NonNull TextView tvLearnerName, @NonNull TextView tvSchoolGroup,
      @NonNull LinearLayout vSelect) {
    this.rootView = rootView;
    this.amChip = amChip;
    this.cbSelect = cbSelect;
    this.chipGroup = chipGroup;
    this.learnerIcon = learnerIcon;
    this.pmChip = pmChip;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvLearnerIdentifier = tvLearnerIdentifier;
    this.tvLearnerName = tvLearnerName;
    this.tvSchoolGroup = tvSchoolGroup;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so root layout attributes are not applied and nothing is attached.
   * The caller adds getRoot wherever it belongs.
   */
  @NonNull
  public static ViewholderSchoolLearnerAttendanceListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSchoolLearnerAttendanceListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies the root's layout parameters, and
    // the addView below does the attaching. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.viewholder_school_learner_attendance_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child beneath rootView, not rootView itself, in a fixed order. It exits
   * the labelled block on the first null. A rootView that is not a ViewGroup fails on amChip, the
   * first ID.
   */
  @NonNull
  public static ViewholderSchoolLearnerAttendanceListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the ID of the lookup in progress, so after a break it names the one that
      // failed. If amChip and pmChip are both absent, only amChip is reported because it is
      // checked first.
      id = R.id.amChip;
      Chip amChip = ViewBindings.findChildViewById(rootView, id);
      if (amChip == null) {
        break missingId;
      }

      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.learnerIcon;
      ImageView learnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (learnerIcon == null) {
        break missingId;
      }

      id = R.id.pmChip;
      Chip pmChip = ViewBindings.findChildViewById(rootView, id);
      if (pmChip == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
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

      id = R.id.tvSchoolGroup;
      TextView tvSchoolGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolGroup == null) {
        break missingId;
      }

      id = R.id.v_select;
      LinearLayout vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ViewholderSchoolLearnerAttendanceListItemBinding((MaterialCardView) rootView, amChip, cbSelect,
          chipGroup, learnerIcon, pmChip, textView, textView2, tvLearnerIdentifier, tvLearnerName,
          tvSchoolGroup, vSelect);
    }
    // A missing chip gives "Missing required view with ID: uk.org.sytevo.pascofi:id/amChip", since
    // getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
