/*
 * Wraps one inflated attendance list-item layout whose root is a MaterialCardView and keeps typed
 * references to its thirteen child views. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * every child by id and hands the results to the private constructor. The references never change
 * after construction. A layout that lacks any required child makes bind throw rather than return a
 * partly filled object.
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
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import uk.org.sytevo.pascofi.R;

/**
 * Every public field is final and non-null, so once bind has returned, callers can read the views
 * without null checks.
 */
public final class ViewholderSchoolTeacherAttendanceListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Chip cAbsent;

  @NonNull
  public final Chip cLate;

  @NonNull
  public final Chip cPresent;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ChipGroup chipGroup2;

  @NonNull
  public final ChipGroup chipGroup3;

  @NonNull
  public final ConstraintLayout cvAbsent;

  @NonNull
  public final ConstraintLayout cvPresent;

  @NonNull
  public final ImageView teacherIcon;

  @NonNull
  public final TextView tvAbsentReason;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherPin;

  @NonNull
  public final LinearLayout vSelect;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ViewholderSchoolTeacherAttendanceListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull Chip cAbsent, @NonNull Chip cLate, @NonNull Chip cPresent,
      @NonNull CheckBox cbSelect, @NonNull ChipGroup chipGroup2, @NonNull ChipGroup chipGroup3,
      @NonNull ConstraintLayout cvAbsent, @NonNull ConstraintLayout cvPresent,
      @NonNull ImageView teacherIcon, @NonNull TextView tvAbsentReason,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTeacherPin,
      @NonNull LinearLayout vSelect) {
    this.rootView = rootView;
    this.cAbsent = cAbsent;
    this.cLate = cLate;
    this.cPresent = cPresent;
    this.cbSelect = cbSelect;
    this.chipGroup2 = chipGroup2;
    this.chipGroup3 = chipGroup3;
    this.cvAbsent = cvAbsent;
    this.cvPresent = cvPresent;
    this.teacherIcon = teacherIcon;
    this.tvAbsentReason = tvAbsentReason;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherPin = tvTeacherPin;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSchoolTeacherAttendanceListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSchoolTeacherAttendanceListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always with attach
    // set to false. Attaching is done separately below so that bind receives the inflated root and
    // not the parent.
    View root = inflater.inflate(R.layout.viewholder_school_teacher_attendance_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSchoolTeacherAttendanceListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed. For example, if cLate is missing, id equals R.id.cLate when the
    // block is left, and the message names that id.
    missingId: {
      id = R.id.cAbsent;
      Chip cAbsent = ViewBindings.findChildViewById(rootView, id);
      if (cAbsent == null) {
        break missingId;
      }

      id = R.id.cLate;
      Chip cLate = ViewBindings.findChildViewById(rootView, id);
      if (cLate == null) {
        break missingId;
      }

      id = R.id.cPresent;
      Chip cPresent = ViewBindings.findChildViewById(rootView, id);
      if (cPresent == null) {
        break missingId;
      }

      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.chipGroup2;
      ChipGroup chipGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup2 == null) {
        break missingId;
      }

      id = R.id.chipGroup3;
      ChipGroup chipGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup3 == null) {
        break missingId;
      }

      id = R.id.cvAbsent;
      ConstraintLayout cvAbsent = ViewBindings.findChildViewById(rootView, id);
      if (cvAbsent == null) {
        break missingId;
      }

      id = R.id.cvPresent;
      ConstraintLayout cvPresent = ViewBindings.findChildViewById(rootView, id);
      if (cvPresent == null) {
        break missingId;
      }

      id = R.id.teacherIcon;
      ImageView teacherIcon = ViewBindings.findChildViewById(rootView, id);
      if (teacherIcon == null) {
        break missingId;
      }

      id = R.id.tvAbsentReason;
      TextView tvAbsentReason = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsentReason == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTeacherPin;
      TextView tvTeacherPin = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherPin == null) {
        break missingId;
      }

      id = R.id.v_select;
      LinearLayout vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a MaterialCardView.
      return new ViewholderSchoolTeacherAttendanceListItemBinding((MaterialCardView) rootView,
          cAbsent, cLate, cPresent, cbSelect, chipGroup2, chipGroup3, cvAbsent, cvPresent,
          teacherIcon, tvAbsentReason, tvTeacherName, tvTeacherPin, vSelect);
    }
    // getResourceName turns the numeric id into its resource name so the exception text says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
