/*
 * Holds typed references to the eight child views of the attendance report card, which shows a
 * report name, an icon and present, late and absent titles with their tallies. The inflate
 * overloads create the layout and forward its root to bind. bind resolves every child by id and
 * only then calls the private constructor, so a usable instance always has all eight views. If any
 * child is missing, bind throws and no instance is created.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import uk.org.sytevo.pascofi.R;

/**
 * getRoot exposes the card, which callers use as the item view of a list row.
 */
public final class ViewholderSchoolTeacherAttendanceReportListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final TextView tvAbsentTally;

  @NonNull
  public final TextView tvAbsentTitle;

  @NonNull
  public final TextView tvLateTally;

  @NonNull
  public final TextView tvLateTitle;

  @NonNull
  public final TextView tvPresentTally;

  @NonNull
  public final TextView tvPresentTitle;

  @NonNull
  public final TextView tvReportName;

  private ViewholderSchoolTeacherAttendanceReportListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView reportIcon, @NonNull TextView tvAbsentTally,
      @NonNull TextView tvAbsentTitle, @NonNull TextView tvLateTally,
      @NonNull TextView tvLateTitle, @NonNull TextView tvPresentTally,
      @NonNull TextView tvPresentTitle, @NonNull TextView tvReportName) {
    this.rootView = rootView;
    this.reportIcon = reportIcon;
    this.tvAbsentTally = tvAbsentTally;
    this.tvAbsentTitle = tvAbsentTitle;
    this.tvLateTally = tvLateTally;
    this.tvLateTitle = tvLateTitle;
    this.tvPresentTally = tvPresentTally;
    this.tvPresentTitle = tvPresentTitle;
    this.tvReportName = tvReportName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSchoolTeacherAttendanceReportListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Single-argument form: there is no parent, so the root is inflated without container layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSchoolTeacherAttendanceReportListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned View is the card itself. Any attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.viewholder_school_teacher_attendance_report_list_item, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSchoolTeacherAttendanceReportListItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and leaves id set to the lookup that
    // failed. If tvLateTitle is absent, the loop stops there and the message reports
    // R.id.tvLateTitle.
    missingId: {
      id = R.id.reportIcon;
      ImageView reportIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.tvAbsentTally;
      TextView tvAbsentTally = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsentTally == null) {
        break missingId;
      }

      id = R.id.tvAbsentTitle;
      TextView tvAbsentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsentTitle == null) {
        break missingId;
      }

      id = R.id.tvLateTally;
      TextView tvLateTally = ViewBindings.findChildViewById(rootView, id);
      if (tvLateTally == null) {
        break missingId;
      }

      id = R.id.tvLateTitle;
      TextView tvLateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLateTitle == null) {
        break missingId;
      }

      id = R.id.tvPresentTally;
      TextView tvPresentTally = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentTally == null) {
        break missingId;
      }

      id = R.id.tvPresentTitle;
      TextView tvPresentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentTitle == null) {
        break missingId;
      }

      id = R.id.tvReportName;
      TextView tvReportName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportName == null) {
        break missingId;
      }

      // Runs only after all eight lookups returned views. rootView must be a MaterialCardView, or
      // the cast fails.
      return new ViewholderSchoolTeacherAttendanceReportListItemBinding((MaterialCardView) rootView,
          reportIcon, tvAbsentTally, tvAbsentTitle, tvLateTally, tvLateTitle, tvPresentTally,
          tvPresentTitle, tvReportName);
    }
    // The exception carries the resource name of the missing view, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
