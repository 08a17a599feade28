/*
 * Gives typed access to the timetable layout's views: a title, an empty-state text, a progress
 * bar, and a group of seven per-day containers. Each day from Monday to Sunday has two
 * LinearLayouts and one RecyclerView. Inflate creates the tree from fragment_school_timetable and
 * hands its root to bind. Bind resolves all twenty-four views by ID before calling the private
 * constructor. The binding sets no adapters, visibility or data, so it has no state beyond these
 * final references.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.org.sytevo.pascofi.R;

/**
 * Same contract as the other bindings: build with inflate or bind, then read the public fields and
 * getRoot.
 */
public final class FragmentSchoolTimetableBinding implements ViewBinding {
  /**
   * Reachable only via getRoot; bind casts the supplied root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fourteen LinearLayouts, two per day, a plain container and a Names container; bind requires
   * every one of them.
   */
  @NonNull
  public final LinearLayout llFriday;

  @NonNull
  public final LinearLayout llFridayNames;

  @NonNull
  public final LinearLayout llMonday;

  @NonNull
  public final LinearLayout llMondayNames;

  @NonNull
  public final LinearLayout llSaturday;

  @NonNull
  public final LinearLayout llSaturdayNames;

  @NonNull
  public final LinearLayout llSunday;

  @NonNull
  public final LinearLayout llSundayNames;

  @NonNull
  public final LinearLayout llThursday;

  @NonNull
  public final LinearLayout llThursdayNames;

  @NonNull
  public final LinearLayout llTuesday;

  @NonNull
  public final LinearLayout llTuesdayNames;

  @NonNull
  public final LinearLayout llWednesday;

  @NonNull
  public final LinearLayout llWednesdayNames;

  /**
   * Held only as a reference; the binding never shows or hides it.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Seven RecyclerViews, one per day; no layout manager or adapter is set here, so each is empty
   * until the owning code configures it.
   */
  @NonNull
  public final RecyclerView rvFriday;

  @NonNull
  public final RecyclerView rvMonday;

  @NonNull
  public final RecyclerView rvSaturday;

  @NonNull
  public final RecyclerView rvSunday;

  @NonNull
  public final RecyclerView rvThursday;

  @NonNull
  public final RecyclerView rvTuesday;

  @NonNull
  public final RecyclerView rvWednesday;

  /**
   * Both TextViews are required by bind, even though the binding never writes to either one.
   */
  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind; parameters of the same type must stay in this order,
   * which the compiler cannot check.
   */
  private FragmentSchoolTimetableBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llFriday, @NonNull LinearLayout llFridayNames,
      @NonNull LinearLayout llMonday, @NonNull LinearLayout llMondayNames,
      @NonNull LinearLayout llSaturday, @NonNull LinearLayout llSaturdayNames,
      @NonNull LinearLayout llSunday, @NonNull LinearLayout llSundayNames,
      @NonNull LinearLayout llThursday, @NonNull LinearLayout llThursdayNames,
      @NonNull LinearLayout llTuesday, @NonNull LinearLayout llTuesdayNames,
      @NonNull LinearLayout llWednesday, @NonNull LinearLayout llWednesdayNames,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvFriday,
      @NonNull RecyclerView rvMonday, @NonNull RecyclerView rvSaturday,
      @NonNull RecyclerView rvSunday, @NonNull RecyclerView rvThursday,
      @NonNull RecyclerView rvTuesday, @NonNull RecyclerView rvWednesday,
      @NonNull TextView tvEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llFriday = llFriday;
    this.llFridayNames = llFridayNames;
    this.llMonday = llMonday;
    this.llMondayNames = llMondayNames;
    this.llSaturday = llSaturday;
    this.llSaturdayNames = llSaturdayNames;
    this.llSunday = llSunday;
    this.llSundayNames = llSundayNames;
    this.llThursday = llThursday;
    this.llThursdayNames = llThursdayNames;
    this.llTuesday = llTuesday;
    this.llTuesdayNames = llTuesdayNames;
    this.llWednesday = llWednesday;
    this.llWednesdayNames = llWednesdayNames;
    this.progressBar = progressBar;
    this.rvFriday = rvFriday;
    this.rvMonday = rvMonday;
    this.rvSaturday = rvSaturday;
    this.rvSunday = rvSunday;
    this.rvThursday = rvThursday;
    this.rvTuesday = rvTuesday;
    this.rvWednesday = rvWednesday;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root every time; all public fields are views found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds an unattached tree with no parent layout params; the caller must insert getRoot into a
   * hierarchy.
   */
  @NonNull
  public static FragmentSchoolTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentSchoolTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout's own root rather than the parent,
    // even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_school_timetable, parent, false);
    if (attachToParent) {
      // Manual attach after inflation, so the value passed to bind is still the inflated root.
      parent.addView(root);
    }
    // Runs the full ID check on the freshly inflated tree.
    return bind(root);
  }

  /**
   * Fails with ClassCastException if rootView is not a ConstraintLayout, and with
   * NullPointerException if any required ID is absent.
   */
  @NonNull
  public static FragmentSchoolTimetableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup skips the return and lands on the error code below.
    missingId: {
      // Lookups run in alphabetical ID order, not weekday order, which decides which view is
      // reported when several are missing. For example, if ll_monday and rv_friday are both
      // absent, ll_monday is checked first, so the message names ll_monday.
      id = R.id.ll_friday;
      // A null here means no view beneath rootView carries this ID.
      LinearLayout llFriday = ViewBindings.findChildViewById(rootView, id);
      if (llFriday == null) {
        break missingId;
      }

      id = R.id.ll_friday_names;
      LinearLayout llFridayNames = ViewBindings.findChildViewById(rootView, id);
      if (llFridayNames == null) {
        break missingId;
      }

      id = R.id.ll_monday;
      LinearLayout llMonday = ViewBindings.findChildViewById(rootView, id);
      if (llMonday == null) {
        break missingId;
      }

      id = R.id.ll_monday_names;
      LinearLayout llMondayNames = ViewBindings.findChildViewById(rootView, id);
      if (llMondayNames == null) {
        break missingId;
      }

      id = R.id.ll_saturday;
      LinearLayout llSaturday = ViewBindings.findChildViewById(rootView, id);
      if (llSaturday == null) {
        break missingId;
      }

      id = R.id.ll_saturday_names;
      LinearLayout llSaturdayNames = ViewBindings.findChildViewById(rootView, id);
      if (llSaturdayNames == null) {
        break missingId;
      }

      id = R.id.ll_sunday;
      LinearLayout llSunday = ViewBindings.findChildViewById(rootView, id);
      if (llSunday == null) {
        break missingId;
      }

      id = R.id.ll_sunday_names;
      LinearLayout llSundayNames = ViewBindings.findChildViewById(rootView, id);
      if (llSundayNames == null) {
        break missingId;
      }

      id = R.id.ll_thursday;
      LinearLayout llThursday = ViewBindings.findChildViewById(rootView, id);
      if (llThursday == null) {
        break missingId;
      }

      id = R.id.ll_thursday_names;
      LinearLayout llThursdayNames = ViewBindings.findChildViewById(rootView, id);
      if (llThursdayNames == null) {
        break missingId;
      }

      id = R.id.ll_tuesday;
      LinearLayout llTuesday = ViewBindings.findChildViewById(rootView, id);
      if (llTuesday == null) {
        break missingId;
      }

      id = R.id.ll_tuesday_names;
      LinearLayout llTuesdayNames = ViewBindings.findChildViewById(rootView, id);
      if (llTuesdayNames == null) {
        break missingId;
      }

      id = R.id.ll_wednesday;
      LinearLayout llWednesday = ViewBindings.findChildViewById(rootView, id);
      if (llWednesday == null) {
        break missingId;
      }

      id = R.id.ll_wednesday_names;
      LinearLayout llWednesdayNames = ViewBindings.findChildViewById(rootView, id);
      if (llWednesdayNames == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_friday;
      RecyclerView rvFriday = ViewBindings.findChildViewById(rootView, id);
      if (rvFriday == null) {
        break missingId;
      }

      id = R.id.rv_monday;
      RecyclerView rvMonday = ViewBindings.findChildViewById(rootView, id);
      if (rvMonday == null) {
        break missingId;
      }

      id = R.id.rv_saturday;
      RecyclerView rvSaturday = ViewBindings.findChildViewById(rootView, id);
      if (rvSaturday == null) {
        break missingId;
      }

      id = R.id.rv_sunday;
      RecyclerView rvSunday = ViewBindings.findChildViewById(rootView, id);
      if (rvSunday == null) {
        break missingId;
      }

      id = R.id.rv_thursday;
      RecyclerView rvThursday = ViewBindings.findChildViewById(rootView, id);
      if (rvThursday == null) {
        break missingId;
      }

      id = R.id.rv_tuesday;
      RecyclerView rvTuesday = ViewBindings.findChildViewById(rootView, id);
      if (rvTuesday == null) {
        break missingId;
      }

      id = R.id.rv_wednesday;
      RecyclerView rvWednesday = ViewBindings.findChildViewById(rootView, id);
      if (rvWednesday == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-four views were found, so every NonNull field holds.
      return new FragmentSchoolTimetableBinding((ConstraintLayout) rootView, llFriday,
          llFridayNames, llMonday, llMondayNames, llSaturday, llSaturdayNames, llSunday,
          llSundayNames, llThursday, llThursdayNames, llTuesday, llTuesdayNames, llWednesday,
          llWednesdayNames, progressBar, rvFriday, rvMonday, rvSaturday, rvSunday, rvThursday,
          rvTuesday, rvWednesday, tvEmpty, tvTitle);
    }
    // Converts the last ID written before the break into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a binding with missing views; only the first missing ID appears
    // in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
