/*
 * Gives typed access to the views of the fragment_sync layout. inflate builds the tree from
 * R.layout.fragment_sync, optionally adds the root to a parent, and calls bind. bind finds 17
 * child views by id, among them a RecyclerView, a SwitchMaterial and a FloatingActionButton, and
 * passes them with the root to the private constructor. A binding exists only when every id was
 * found, so its public fields are never null; otherwise bind throws a NullPointerException naming
 * the first absent id. The binding sets no adapter, listener or state on any view; callers do that
 * through the fields.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import uk.org.sytevo.pascofi.R;

/**
 * Holds the ConstraintLayout root and 17 final view fields. A new view needs a field, a
 * constructor parameter and a lookup in bind, all in the same order.
 */
public final class FragmentSyncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSync;

  @NonNull
  public final CardView cvBgSync;

  @NonNull
  public final CardView cvOdSync;

  @NonNull
  public final CardView cvSyncState;

  @NonNull
  public final FloatingActionButton fabScrollToTop;

  @NonNull
  public final ProgressBar pbSync;

  /**
   * Only the reference is held here; the binding attaches no adapter or layout manager to this
   * list.
   */
  @NonNull
  public final RecyclerView rvSyncLog;

  @NonNull
  public final SwitchMaterial switchBgSync;

  @NonNull
  public final TextView tvBgSyncDesc;

  @NonNull
  public final TextView tvBgSyncTitle;

  @NonNull
  public final TextView tvLogSyncTitle;

  @NonNull
  public final TextView tvOdSyncDesc;

  @NonNull
  public final TextView tvOdSyncTitle;

  @NonNull
  public final TextView tvSyncStateFilesCount;

  @NonNull
  public final TextView tvSyncStateFilesTitle;

  @NonNull
  public final TextView tvSyncStateRecordsCount;

  @NonNull
  public final TextView tvSyncStateRecordsTitle;

  /**
   * Private, so instances come only from bind after every lookup has passed; each argument is
   * stored unchanged in the field of the same name.
   */
  private FragmentSyncBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSync,
      @NonNull CardView cvBgSync, @NonNull CardView cvOdSync, @NonNull CardView cvSyncState,
      @NonNull FloatingActionButton fabScrollToTop, @NonNull ProgressBar pbSync,
      @NonNull RecyclerView rvSyncLog, @NonNull SwitchMaterial switchBgSync,
      @NonNull TextView tvBgSyncDesc, @NonNull TextView tvBgSyncTitle,
      @NonNull TextView tvLogSyncTitle, @NonNull TextView tvOdSyncDesc,
      @NonNull TextView tvOdSyncTitle, @NonNull TextView tvSyncStateFilesCount,
      @NonNull TextView tvSyncStateFilesTitle, @NonNull TextView tvSyncStateRecordsCount,
      @NonNull TextView tvSyncStateRecordsTitle) {
    this.rootView = rootView;
    this.btnSync = btnSync;
    this.cvBgSync = cvBgSync;
    this.cvOdSync = cvOdSync;
    this.cvSyncState = cvSyncState;
    this.fabScrollToTop = fabScrollToTop;
    this.pbSync = pbSync;
    this.rvSyncLog = rvSyncLog;
    this.switchBgSync = switchBgSync;
    this.tvBgSyncDesc = tvBgSyncDesc;
    this.tvBgSyncTitle = tvBgSyncTitle;
    this.tvLogSyncTitle = tvLogSyncTitle;
    this.tvOdSyncDesc = tvOdSyncDesc;
    this.tvOdSyncTitle = tvOdSyncTitle;
    this.tvSyncStateFilesCount = tvSyncStateFilesCount;
    this.tvSyncStateFilesTitle = tvSyncStateFilesTitle;
    this.tvSyncStateRecordsCount = tvSyncStateRecordsCount;
    this.tvSyncStateRecordsTitle = tvSyncStateRecordsTitle;
  }

  /**
   * Returns the ConstraintLayout itself rather than a View; it is the same object passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters for the root. attachToRoot stays
    // false and attaching happens by hand, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since the return casts it. That cast runs only after all
   * 17 lookups succeed, so a missing view is reported before a wrong root type.
   */
  @NonNull
  public static FragmentSyncBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Every break skips the return and lands on the lines after the block, with id still set to
    // the failed lookup; the success path never reaches them.
    missingId: {
      id = R.id.btnSync;
      Button btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.cvBgSync;
      CardView cvBgSync = ViewBindings.findChildViewById(rootView, id);
      if (cvBgSync == null) {
        break missingId;
      }

      id = R.id.cvOdSync;
      CardView cvOdSync = ViewBindings.findChildViewById(rootView, id);
      if (cvOdSync == null) {
        break missingId;
      }

      id = R.id.cvSyncState;
      CardView cvSyncState = ViewBindings.findChildViewById(rootView, id);
      if (cvSyncState == null) {
        break missingId;
      }

      id = R.id.fabScrollToTop;
      // The assignment casts the found view to FloatingActionButton, so a plain view under this id
      // throws ClassCastException rather than counting as missing.
      FloatingActionButton fabScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (fabScrollToTop == null) {
        break missingId;
      }

      id = R.id.pbSync;
      ProgressBar pbSync = ViewBindings.findChildViewById(rootView, id);
      if (pbSync == null) {
        break missingId;
      }

      id = R.id.rvSyncLog;
      RecyclerView rvSyncLog = ViewBindings.findChildViewById(rootView, id);
      if (rvSyncLog == null) {
        break missingId;
      }

      id = R.id.switchBgSync;
      // The same cast rule applies to SwitchMaterial: a view of another class with this id fails
      // the assignment instead of the null check.
      SwitchMaterial switchBgSync = ViewBindings.findChildViewById(rootView, id);
      if (switchBgSync == null) {
        break missingId;
      }

      id = R.id.tvBgSyncDesc;
      TextView tvBgSyncDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBgSyncDesc == null) {
        break missingId;
      }

      id = R.id.tvBgSyncTitle;
      TextView tvBgSyncTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBgSyncTitle == null) {
        break missingId;
      }

      id = R.id.tvLogSyncTitle;
      TextView tvLogSyncTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogSyncTitle == null) {
        break missingId;
      }

      id = R.id.tvOdSyncDesc;
      TextView tvOdSyncDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOdSyncDesc == null) {
        break missingId;
      }

      id = R.id.tvOdSyncTitle;
      TextView tvOdSyncTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOdSyncTitle == null) {
        break missingId;
      }

      id = R.id.tvSyncStateFilesCount;
      TextView tvSyncStateFilesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncStateFilesCount == null) {
        break missingId;
      }

      id = R.id.tvSyncStateFilesTitle;
      TextView tvSyncStateFilesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncStateFilesTitle == null) {
        break missingId;
      }

      id = R.id.tvSyncStateRecordsCount;
      TextView tvSyncStateRecordsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncStateRecordsCount == null) {
        break missingId;
      }

      id = R.id.tvSyncStateRecordsTitle;
      TextView tvSyncStateRecordsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncStateRecordsTitle == null) {
        break missingId;
      }

      // Argument order has to follow the constructor's parameters. Most of them are TextViews, so
      // swapping two of them still compiles and binds each to the other's field.
      return new FragmentSyncBinding((ConstraintLayout) rootView, btnSync, cvBgSync, cvOdSync,
          cvSyncState, fabScrollToTop, pbSync, rvSyncLog, switchBgSync, tvBgSyncDesc,
          tvBgSyncTitle, tvLogSyncTitle, tvOdSyncDesc, tvOdSyncTitle, tvSyncStateFilesCount,
          tvSyncStateFilesTitle, tvSyncStateRecordsCount, tvSyncStateRecordsTitle);
    }
    // The resource name reads like "uk.org.sytevo.pascofi:id/pbSync". Ids are tried in
    // field order, so a layout missing both pbSync and rvSyncLog reports only pbSync.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever holds a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
