/*
 * Holds typed references to the views of the learners analysis summary layout, so callers reach
 * them without repeated id lookups. An instance comes only from inflate or bind: inflate builds
 * the view tree from R.layout.fragment_learners_analysis_summary and passes its root to bind,
 * which looks up every required child by id and hands them all to the private constructor. Two
 * children are not exposed as raw views but wrapped in their own ViewholderReportCardBinding, so
 * their inner views are reached through that nested object. If any required view is absent, bind
 * throws instead of returning a partial binding.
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

public final class FragmentLearnersAnalysisSummaryBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonToggleGroup btnGroupDays;

  @NonNull
  public final MaterialButtonToggleGroup btnGroupWeeks;

  @NonNull
  public final HIChartView hc;

  @NonNull
  public final MaterialCardView lHighChart;

  /**
   * Nested binding built from the view found under R.id.learnersAttendanceCardView, so that card's
   * own child views are fields of this object and need no further lookups.
   */
  @NonNull
  public final ViewholderReportCardBinding learnersAttendanceCardView;

  /**
   * Nested binding for the view with id R.id.learnersCardView, built the same way as
   * learnersAttendanceCardView.
   */
  @NonNull
  public final ViewholderReportCardBinding learnersCardView;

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
  public final ConstraintLayout tcLayout;

  @NonNull
  public final Button todayBtn;

  @NonNull
  public final TextView tvCurrentDate;

  /**
   * Private, so every instance passes through bind, which has already checked each argument; the
   * constructor itself only stores them.
   */
  private FragmentLearnersAnalysisSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonToggleGroup btnGroupDays,
      @NonNull MaterialButtonToggleGroup btnGroupWeeks, @NonNull HIChartView hc,
      @NonNull MaterialCardView lHighChart,
      @NonNull ViewholderReportCardBinding learnersAttendanceCardView,
      @NonNull ViewholderReportCardBinding learnersCardView,
      @NonNull NestedScrollView nestedScrollView, @NonNull Button nextBtn,
      @NonNull Button nextWeekBtn, @NonNull Button prevBtn, @NonNull Button prevWeekBtn,
      @NonNull ConstraintLayout tcLayout, @NonNull Button todayBtn,
      @NonNull TextView tvCurrentDate) {
    this.rootView = rootView;
    this.btnGroupDays = btnGroupDays;
    this.btnGroupWeeks = btnGroupWeeks;
    this.hc = hc;
    this.lHighChart = lHighChart;
    this.learnersAttendanceCardView = learnersAttendanceCardView;
    this.learnersCardView = learnersCardView;
    this.nestedScrollView = nestedScrollView;
    this.nextBtn = nextBtn;
    this.nextWeekBtn = nextWeekBtn;
    this.prevBtn = prevBtn;
    this.prevWeekBtn = prevWeekBtn;
    this.tcLayout = tcLayout;
    this.todayBtn = todayBtn;
    this.tvCurrentDate = tvCurrentDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentLearnersAnalysisSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the inflated root is not added anywhere
    // and its layout params are not resolved against a container; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnersAnalysisSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true: the parent only
    // resolves the root's layout params, and attaching is done by hand below so that bind receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_learners_analysis_summary, parent, false);
    // With attachToParent true the parent must be non-null despite @Nullable, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnersAnalysisSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first failure, so if both btnGroupDays and hc
      // were absent the exception would name btnGroupDays only.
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

      id = R.id.lHighChart;
      MaterialCardView lHighChart = ViewBindings.findChildViewById(rootView, id);
      if (lHighChart == null) {
        break missingId;
      }

      id = R.id.learnersAttendanceCardView;
      View learnersAttendanceCardView = ViewBindings.findChildViewById(rootView, id);
      if (learnersAttendanceCardView == null) {
        break missingId;
      }
      // The found view is handed to ViewholderReportCardBinding.bind, and the resulting binding,
      // not the raw view, is what the constructor receives.
      ViewholderReportCardBinding binding_learnersAttendanceCardView = ViewholderReportCardBinding.bind(learnersAttendanceCardView);

      id = R.id.learnersCardView;
      View learnersCardView = ViewBindings.findChildViewById(rootView, id);
      if (learnersCardView == null) {
        break missingId;
      }
      ViewholderReportCardBinding binding_learnersCardView = ViewholderReportCardBinding.bind(learnersCardView);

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

      id = R.id.tcLayout;
      ConstraintLayout tcLayout = ViewBindings.findChildViewById(rootView, id);
      if (tcLayout == null) {
        break missingId;
      }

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

      // Reached only when all fourteen lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout and fails with ClassCastException otherwise.
      return new FragmentLearnersAnalysisSummaryBinding((ConstraintLayout) rootView, btnGroupDays,
          btnGroupWeeks, hc, lHighChart, binding_learnersAttendanceCardView, binding_learnersCardView,
          nestedScrollView, nextBtn, nextWeekBtn, prevBtn, prevWeekBtn, tcLayout, todayBtn,
          tvCurrentDate);
    }
    // Reached only through a break, when id holds the id of the failed lookup; getResourceName
    // turns that integer into its full resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
