/*
 * Gives typed access to the views of a report card that shows an attendance figure. The root is a
 * MaterialCardView holding a title, a subtitle and a divider. It also holds a ConstraintLayout
 * with a percentage TextView and its separate sign TextView, plus top and bottom attendance
 * labels. Either inflate overload builds the layout and calls bind. bind resolves the eight
 * children by id in a fixed order and passes them with the cast root to the private constructor,
 * or throws naming the first id it cannot find.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import uk.org.sytevo.pascofi.R;

/**
 * Every field is final and set once by the constructor, so each binding refers to exactly one
 * inflated card.
 */
public final class ViewholderReportCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout attendanceLabelView;

  @NonNull
  public final TextView attendancePercentage;

  @NonNull
  public final TextView attendancePercentageSign;

  @NonNull
  public final TextView bottomAttendanceLabel;

  @NonNull
  public final TextView cardSubTitle;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final MaterialDivider lineDivider;

  @NonNull
  public final TextView topAttendanceLabel;

  private ViewholderReportCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout attendanceLabelView, @NonNull TextView attendancePercentage,
      @NonNull TextView attendancePercentageSign, @NonNull TextView bottomAttendanceLabel,
      @NonNull TextView cardSubTitle, @NonNull TextView cardTitle,
      @NonNull MaterialDivider lineDivider, @NonNull TextView topAttendanceLabel) {
    this.rootView = rootView;
    this.attendanceLabelView = attendanceLabelView;
    this.attendancePercentage = attendancePercentage;
    this.attendancePercentageSign = attendancePercentageSign;
    this.bottomAttendanceLabel = bottomAttendanceLabel;
    this.cardSubTitle = cardSubTitle;
    this.cardTitle = cardTitle;
    this.lineDivider = lineDivider;
    this.topAttendanceLabel = topAttendanceLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderReportCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller gets a detached card whose layout_ attributes are not
    // applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderReportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the card rather than the parent. Attachment happens
    // separately below, and when requested it needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_report_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderReportCardBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw below. A complete set of views
    // returns from inside it.
    missingId: {
      id = R.id.attendanceLabelView;
      ConstraintLayout attendanceLabelView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceLabelView == null) {
        break missingId;
      }

      id = R.id.attendancePercentage;
      TextView attendancePercentage = ViewBindings.findChildViewById(rootView, id);
      if (attendancePercentage == null) {
        break missingId;
      }

      id = R.id.attendancePercentageSign;
      TextView attendancePercentageSign = ViewBindings.findChildViewById(rootView, id);
      if (attendancePercentageSign == null) {
        break missingId;
      }

      id = R.id.bottomAttendanceLabel;
      TextView bottomAttendanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomAttendanceLabel == null) {
        break missingId;
      }

      id = R.id.cardSubTitle;
      TextView cardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSubTitle == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // A MaterialDivider is found the same way as the text views. A view with this id but of
      // another type fails at this assignment with a ClassCastException.
      id = R.id.lineDivider;
      MaterialDivider lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.topAttendanceLabel;
      TextView topAttendanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (topAttendanceLabel == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root that is not a
      // MaterialCardView surfaces here as a ClassCastException.
      return new ViewholderReportCardBinding((MaterialCardView) rootView, attendanceLabelView,
          attendancePercentage, attendancePercentageSign, bottomAttendanceLabel, cardSubTitle,
          cardTitle, lineDivider, topAttendanceLabel);
    }
    // The resource name of the failing id goes into the message. For example, a layout without the
    // divider yields a message ending in id/lineDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
