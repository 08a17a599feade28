/*
 * Holds typed references to every view in the teacher timetable layout so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by id and builds the object only once all eighteen are found.
 * Otherwise it throws, so a constructed instance never holds a missing view.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.org.sytevo.pascofi.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls.
 */
public final class FragmentTeacherTimetableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btAddEntry;

  /**
   * Each day has a LinearLayout paired with a RecyclerView of the same day below. The two are
   * looked up separately, so a layout that lacks either one fails bind.
   */
  @NonNull
  public final LinearLayout llFriday;

  @NonNull
  public final LinearLayout llMonday;

  @NonNull
  public final LinearLayout llSaturday;

  @NonNull
  public final LinearLayout llSunday;

  @NonNull
  public final LinearLayout llThursday;

  @NonNull
  public final LinearLayout llTuesday;

  @NonNull
  public final LinearLayout llWednesday;

  @NonNull
  public final ProgressBar progressBar;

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

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that an instance can only come from bind, after every reference has been checked
   * for null.
   */
  private FragmentTeacherTimetableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btAddEntry, @NonNull LinearLayout llFriday,
      @NonNull LinearLayout llMonday, @NonNull LinearLayout llSaturday,
      @NonNull LinearLayout llSunday, @NonNull LinearLayout llThursday,
      @NonNull LinearLayout llTuesday, @NonNull LinearLayout llWednesday,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvFriday,
      @NonNull RecyclerView rvMonday, @NonNull RecyclerView rvSaturday,
      @NonNull RecyclerView rvSunday, @NonNull RecyclerView rvThursday,
      @NonNull RecyclerView rvTuesday, @NonNull RecyclerView rvWednesday,
      @NonNull TextView tvEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btAddEntry = btAddEntry;
    this.llFriday = llFriday;
    this.llMonday = llMonday;
    this.llSaturday = llSaturday;
    this.llSunday = llSunday;
    this.llThursday = llThursday;
    this.llTuesday = llTuesday;
    this.llWednesday = llWednesday;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from XML get no parent-derived
    // LayoutParams and the view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. The inflater
    // itself never attaches the view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_teacher_timetable, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherTimetableBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break out of the labeled block, it still
    // holds the id whose view was not found.
    int id;
    // Lookups run in a fixed order and the first missing view ends the block; later views are not
    // searched. Example: if ll_friday is absent, id equals R.id.ll_friday at the break and the
    // error names that resource.
    missingId: {
      id = R.id.bt_add_entry;
      // findChildViewById searches below rootView, so the root itself is never matched for these
      // ids.
      AppCompatButton btAddEntry = ViewBindings.findChildViewById(rootView, id);
      if (btAddEntry == null) {
        break missingId;
      }

      id = R.id.ll_friday;
      LinearLayout llFriday = ViewBindings.findChildViewById(rootView, id);
      if (llFriday == null) {
        break missingId;
      }

      id = R.id.ll_monday;
      LinearLayout llMonday = ViewBindings.findChildViewById(rootView, id);
      if (llMonday == null) {
        break missingId;
      }

      id = R.id.ll_saturday;
      LinearLayout llSaturday = ViewBindings.findChildViewById(rootView, id);
      if (llSaturday == null) {
        break missingId;
      }

      id = R.id.ll_sunday;
      LinearLayout llSunday = ViewBindings.findChildViewById(rootView, id);
      if (llSunday == null) {
        break missingId;
      }

      id = R.id.ll_thursday;
      LinearLayout llThursday = ViewBindings.findChildViewById(rootView, id);
      if (llThursday == null) {
        break missingId;
      }

      id = R.id.ll_tuesday;
      LinearLayout llTuesday = ViewBindings.findChildViewById(rootView, id);
      if (llTuesday == null) {
        break missingId;
      }

      id = R.id.ll_wednesday;
      LinearLayout llWednesday = ViewBindings.findChildViewById(rootView, id);
      if (llWednesday == null) {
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

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new FragmentTeacherTimetableBinding((ConstraintLayout) rootView, btAddEntry, llFriday,
          llMonday, llSaturday, llSunday, llThursday, llTuesday, llWednesday, progressBar, rvFriday,
          rvMonday, rvSaturday, rvSunday, rvThursday, rvTuesday, rvWednesday, tvEmpty, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, and throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
