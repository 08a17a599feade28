/*
 * Gives typed, non-null access to the views of the teacher attendance list layout, so a screen can
 * use them without its own id lookups. Both inflate overloads inflate the layout and end in bind,
 * and bind can also be called directly on a root that was inflated elsewhere. bind looks up each
 * required child by id in a fixed order and wraps the two banner children in their own binding
 * objects. It builds an instance only when every lookup succeeds; otherwise it throws, naming the
 * first id it could not find. The instance holds only final references, so nothing in it changes
 * after construction.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import uk.org.sytevo.pascofi.R;

public final class FragmentTeacherAttendanceListBinding implements ViewBinding {
  /**
   * Root of the layout, cast to ConstraintLayout in bind and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout attendanceBannerLayout;

  @NonNull
  public final AutoCompleteTextView attendanceDatePicker;

  @NonNull
  public final Button btnSubmit;

  /**
   * Holds a binding for the banner, not the banner view itself, so the banner's children are
   * reached through that object's fields; submittedAttendanceBanner works the same way.
   */
  @NonNull
  public final BannerEmptyAttendanceBinding emptyAttendanceBanner;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextInputLayout lyAttendanceDate;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final BannerSubmittedAttendanceBinding submittedAttendanceBanner;

  @NonNull
  public final SearchView svSearchBar;

  @NonNull
  public final TextView tvCompletenessLabel;

  @NonNull
  public final TextView tvCompletenessPercent;

  @NonNull
  public final TextView tvCompletenessTally;

  @NonNull
  public final TextView tvCurrentDate;

  /**
   * Private, so an instance can only come from bind, which passes every argument only after
   * checking each lookup for null.
   */
  private FragmentTeacherAttendanceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attendanceBannerLayout,
      @NonNull AutoCompleteTextView attendanceDatePicker, @NonNull Button btnSubmit,
      @NonNull BannerEmptyAttendanceBinding emptyAttendanceBanner,
      @NonNull ProgressBar loadingProgress, @NonNull TextInputLayout lyAttendanceDate,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvMain,
      @NonNull BannerSubmittedAttendanceBinding submittedAttendanceBanner,
      @NonNull SearchView svSearchBar, @NonNull TextView tvCompletenessLabel,
      @NonNull TextView tvCompletenessPercent, @NonNull TextView tvCompletenessTally,
      @NonNull TextView tvCurrentDate) {
    this.rootView = rootView;
    this.attendanceBannerLayout = attendanceBannerLayout;
    this.attendanceDatePicker = attendanceDatePicker;
    this.btnSubmit = btnSubmit;
    this.emptyAttendanceBanner = emptyAttendanceBanner;
    this.loadingProgress = loadingProgress;
    this.lyAttendanceDate = lyAttendanceDate;
    this.progressBar = progressBar;
    this.rvMain = rvMain;
    this.submittedAttendanceBanner = submittedAttendanceBanner;
    this.svSearchBar = svSearchBar;
    this.tvCompletenessLabel = tvCompletenessLabel;
    this.tvCompletenessPercent = tvCompletenessPercent;
    this.tvCompletenessTally = tvCompletenessTally;
    this.tvCurrentDate = tvCurrentDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherAttendanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so the call returns
    // the layout's own root, which bind needs, rather than the parent. If attachToParent is true
    // with a null parent, addView runs on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_teacher_attendance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherAttendanceListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; control reaches the
    // return inside it only when all lookups succeed. Lookups run in the order listed, so the
    // first missing view in that order is the one reported.
    missingId: {
      id = R.id.attendanceBannerLayout;
      ConstraintLayout attendanceBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendanceBannerLayout == null) {
        break missingId;
      }

      id = R.id.attendanceDatePicker;
      AutoCompleteTextView attendanceDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (attendanceDatePicker == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.emptyAttendanceBanner;
      View emptyAttendanceBanner = ViewBindings.findChildViewById(rootView, id);
      if (emptyAttendanceBanner == null) {
        break missingId;
      }
      // The banner is found as a plain View and then passed to its own binding class's bind, so
      // the field keeps a typed binding for that banner.
      BannerEmptyAttendanceBinding binding_emptyAttendanceBanner = BannerEmptyAttendanceBinding.bind(emptyAttendanceBanner);

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.lyAttendanceDate;
      TextInputLayout lyAttendanceDate = ViewBindings.findChildViewById(rootView, id);
      if (lyAttendanceDate == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.submittedAttendanceBanner;
      View submittedAttendanceBanner = ViewBindings.findChildViewById(rootView, id);
      if (submittedAttendanceBanner == null) {
        break missingId;
      }
      BannerSubmittedAttendanceBinding binding_submittedAttendanceBanner = BannerSubmittedAttendanceBinding.bind(submittedAttendanceBanner);

      id = R.id.svSearchBar;
      SearchView svSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (svSearchBar == null) {
        break missingId;
      }

      id = R.id.tvCompletenessLabel;
      TextView tvCompletenessLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletenessLabel == null) {
        break missingId;
      }

      id = R.id.tvCompletenessPercent;
      TextView tvCompletenessPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletenessPercent == null) {
        break missingId;
      }

      id = R.id.tvCompletenessTally;
      TextView tvCompletenessTally = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletenessTally == null) {
        break missingId;
      }

      id = R.id.tvCurrentDate;
      TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after every child has been found.
      return new FragmentTeacherAttendanceListBinding((ConstraintLayout) rootView,
          attendanceBannerLayout, attendanceDatePicker, btnSubmit,
          binding_emptyAttendanceBanner, loadingProgress, lyAttendanceDate, progressBar, rvMain,
          binding_submittedAttendanceBanner, svSearchBar, tvCompletenessLabel,
          tvCompletenessPercent, tvCompletenessTally, tvCurrentDate);
    }
    // getResourceName turns the id back into package:type/entry form. For example, if btnSubmit is
    // absent, id still equals R.id.btnSubmit and the message ends with "id/btnSubmit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
