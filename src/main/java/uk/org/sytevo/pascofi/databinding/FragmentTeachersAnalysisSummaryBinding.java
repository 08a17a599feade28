/*
 * Gives typed access to the views of the teachers analysis summary screen: week and day toggle
 * groups, navigation buttons, a chart view, the current-date label and two nested report-card
 * bindings. Inflation through either inflate overload ends in bind. bind checks each required
 * child in turn and throws on the first one missing. The two card views are not stored as plain
 * views; each found view is passed to ViewholderReportCardBinding.bind, so the card's own children
 * are resolved while the outer binding is built.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.highsoft.highcharts.core.HIChartView;

import uk.org.sytevo.pascofi.R;

/**
 * Every field is final and filled once by the private constructor, which only bind calls.
 */
public final class FragmentTeachersAnalysisSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonToggleGroup btnGroupDays;

  @NonNull
  public final MaterialButtonToggleGroup btnGroupWeeks;

  @NonNull
  public final HIChartView hc;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final Button nextWeekBtn;

  @NonNull
  public final Button prevBtn;

  @NonNull
  public final Button prevWeekBtn;

  @NonNull
  public final MaterialCardView tHighChart;

  @NonNull
  public final ConstraintLayout tcLayout;

  /**
   * Holds a nested binding rather than a View, so callers reach the card's inner views through it.
   */
  @NonNull
  public final ViewholderReportCardBinding teachersAttendanceCardView;

  @NonNull
  public final ViewholderReportCardBinding teachersCardView;

  @NonNull
  public final Button todayBtn;

  @NonNull
  public final TextView tvCurrentDate;

  /**
   * Receives the nested card bindings already built, so construction does no lookups of its own.
   */
  private FragmentTeachersAnalysisSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonToggleGroup btnGroupDays,
      @NonNull MaterialButtonToggleGroup btnGroupWeeks, @NonNull HIChartView hc,
      @NonNull NestedScrollView nestedScrollView, @NonNull Button nextBtn,
      @NonNull Button nextWeekBtn, @NonNull Button prevBtn, @NonNull Button prevWeekBtn,
      @NonNull MaterialCardView tHighChart, @NonNull ConstraintLayout tcLayout,
      @NonNull ViewholderReportCardBinding teachersAttendanceCardView,
      @NonNull ViewholderReportCardBinding teachersCardView, @NonNull Button todayBtn,
      @NonNull TextView tvCurrentDate) {
    this.rootView = rootView;
    this.btnGroupDays = btnGroupDays;
    this.btnGroupWeeks = btnGroupWeeks;
    this.hc = hc;
    this.nestedScrollView = nestedScrollView;
    this.nextBtn = nextBtn;
    this.nextWeekBtn = nextWeekBtn;
    this.prevBtn = prevBtn;
    this.prevWeekBtn = prevWeekBtn;
    this.tHighChart = tHighChart;
    this.tcLayout = tcLayout;
    this.teachersAttendanceCardView = teachersAttendanceCardView;
    this.teachersCardView = teachersCardView;
    this.todayBtn = todayBtn;
    this.tvCurrentDate = tvCurrentDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeachersAnalysisSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeachersAnalysisSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root; attachment happens by hand below.
    View root = inflater.inflate(R.layout.fragment_teachers_analysis_summary, parent, false);
    // parent must be non-null when attachToParent is true. The root is added before bind, so a
    // missing view still leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeachersAnalysisSummaryBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with id still naming that view. The order
    // below decides which id is reported when several are absent.
    missingId: {
      id = R.id.btnGroupDays;
      MaterialButtonToggleGroup btnGroupDays = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupDays == null) {
        break missingId;
      }

      id = R.id.btnGroupWeeks;
      MaterialButtonToggleGroup btnGroupWeeks = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupWeeks == null) {
        break missingId;
      }

      id = R.id.hc;
      HIChartView hc = ViewBindings.findChildViewById(rootView, id);
      if (hc == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.nextWeekBtn;
      Button nextWeekBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextWeekBtn == null) {
        break missingId;
      }

      id = R.id.prevBtn;
      Button prevBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      id = R.id.prevWeekBtn;
      Button prevWeekBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevWeekBtn == null) {
        break missingId;
      }

      id = R.id.tHighChart;
      MaterialCardView tHighChart = ViewBindings.findChildViewById(rootView, id);
      if (tHighChart == null) {
        break missingId;
      }

      id = R.id.tcLayout;
      ConstraintLayout tcLayout = ViewBindings.findChildViewById(rootView, id);
      if (tcLayout == null) {
        break missingId;
      }

      id = R.id.teachersAttendanceCardView;
      // Looked up as a plain View because only its presence is checked here; typing happens in the
      // nested bind call.
      View teachersAttendanceCardView = ViewBindings.findChildViewById(rootView, id);
      if (teachersAttendanceCardView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind receives a found view. Any exception it
      // throws propagates directly and does not take the missing-id path below.
      ViewholderReportCardBinding binding_teachersAttendanceCardView = ViewholderReportCardBinding.bind(teachersAttendanceCardView);

      id = R.id.teachersCardView;
      View teachersCardView = ViewBindings.findChildViewById(rootView, id);
      if (teachersCardView == null) {
        break missingId;
      }
      // Same pattern as the attendance card: the view is checked for presence first, then wrapped.
      ViewholderReportCardBinding binding_teachersCardView = ViewholderReportCardBinding.bind(teachersCardView);

      id = R.id.todayBtn;
      Button todayBtn = ViewBindings.findChildViewById(rootView, id);
      if (todayBtn == null) {
        break missingId;
      }

      id = R.id.tvCurrentDate;
      TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException after
      // all lookups succeed.
      return new FragmentTeachersAnalysisSummaryBinding((ConstraintLayout) rootView, btnGroupDays,
          btnGroupWeeks, hc, nestedScrollView, nextBtn, nextWeekBtn, prevBtn, prevWeekBtn,
          tHighChart, tcLayout, binding_teachersAttendanceCardView, binding_teachersCardView,
          todayBtn, tvCurrentDate);
    }
    // Converts the numeric id of the missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
