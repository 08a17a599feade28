/*
 * Binds the viewholder_school_group_list_item layout to an object whose public final fields point
 * straight at its twelve required child views. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds each child by ID and either builds the object through the private
 * constructor or throws when a child is absent. An instance never changes after construction, and
 * getRoot returns the card at the top of the tree.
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

public final class ViewholderSchoolGroupListItemBinding implements ViewBinding {
  /**
   * Top of the tree that getRoot returns. bind casts its argument to MaterialCardView only after
   * every child lookup succeeds, so a root of another type throws ClassCastException only when no
   * child is missing.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ConstraintLayout clSchoolGroupListItem;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final TextView tvAcademicYearName;

  @NonNull
  public final TextView tvAcademicYearTitle;

  @NonNull
  public final TextView tvLearnersTally;

  @NonNull
  public final TextView tvLearnersTitle;

  @NonNull
  public final TextView tvSchoolGroupLevel;

  @NonNull
  public final TextView tvSchoolGroupName;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherTitle;

  @NonNull
  public final LinearLayout vSelect;

  private ViewholderSchoolGroupListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull CheckBox cbSelect, @NonNull ConstraintLayout clSchoolGroupListItem,
      @NonNull ImageView reportIcon, @NonNull TextView tvAcademicYearName,
      @NonNull TextView tvAcademicYearTitle, @NonNull TextView tvLearnersTally,
      @NonNull TextView tvLearnersTitle, @NonNull TextView tvSchoolGroupLevel,
      @NonNull TextView tvSchoolGroupName, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTeacherTitle, @NonNull LinearLayout vSelect) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.clSchoolGroupListItem = clSchoolGroupListItem;
    this.reportIcon = reportIcon;
    this.tvAcademicYearName = tvAcademicYearName;
    this.tvAcademicYearTitle = tvAcademicYearTitle;
    this.tvLearnersTally = tvLearnersTally;
    this.tvLearnersTitle = tvLearnersTitle;
    this.tvSchoolGroupLevel = tvSchoolGroupLevel;
    this.tvSchoolGroupName = tvSchoolGroupName;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherTitle = tvTeacherTitle;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout attributes on the root element are not turned into layout
   * parameters and the root is not attached anywhere. The caller must place getRoot in a hierarchy
   * itself.
   */
  @NonNull
  public static ViewholderSchoolGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, using parent only to build the root's layout
   * parameters, then adds the root by hand when attachToParent is true. A null parent with
   * attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static ViewholderSchoolGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_school_group_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child beneath rootView in a fixed order and stops at the first absent
   * one. findChildViewById returns null when rootView is not a ViewGroup, so a lone view fails on
   * the first ID. Any view already holding this layout can be passed, not only a freshly inflated
   * one.
   */
  @NonNull
  public static ViewholderSchoolGroupListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break leaves the block, it still holds the
      // ID that was not found. If both cb_select and v_select are absent, only cb_select is
      // reported.
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.clSchoolGroupListItem;
      ConstraintLayout clSchoolGroupListItem = ViewBindings.findChildViewById(rootView, id);
      if (clSchoolGroupListItem == null) {
        break missingId;
      }

      id = R.id.reportIcon;
      ImageView reportIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.tvAcademicYearName;
      TextView tvAcademicYearName = ViewBindings.findChildViewById(rootView, id);
      if (tvAcademicYearName == null) {
        break missingId;
      }

      id = R.id.tvAcademicYearTitle;
      TextView tvAcademicYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAcademicYearTitle == null) {
        break missingId;
      }

      id = R.id.tvLearnersTally;
      TextView tvLearnersTally = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnersTally == null) {
        break missingId;
      }

      id = R.id.tvLearnersTitle;
      TextView tvLearnersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnersTitle == null) {
        break missingId;
      }

      id = R.id.tvSchoolGroupLevel;
      TextView tvSchoolGroupLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolGroupLevel == null) {
        break missingId;
      }

      id = R.id.tvSchoolGroupName;
      TextView tvSchoolGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolGroupName == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTeacherTitle;
      TextView tvTeacherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherTitle == null) {
        break missingId;
      }

      id = R.id.v_select;
      LinearLayout vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      return new ViewholderSchoolGroupListItemBinding((MaterialCardView) rootView, cbSelect,
          clSchoolGroupListItem, reportIcon, tvAcademicYearName, tvAcademicYearTitle,
          tvLearnersTally, tvLearnersTitle, tvSchoolGroupLevel, tvSchoolGroupName, tvTeacherName,
          tvTeacherTitle, vSelect);
    }
    // getResourceName gives the package:type/entry name, so a missing check box yields the message
    // "Missing required view with ID: uk.org.sytevo.pascofi:id/cb_select".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
