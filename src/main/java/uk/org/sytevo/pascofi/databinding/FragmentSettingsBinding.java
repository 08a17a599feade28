/*
 * Gives typed access to the views of the fragment_settings layout. inflate builds the tree from
 * R.layout.fragment_settings, optionally adds its root to a parent, and hands the root to bind.
 * bind looks up 30 child views by id and passes them with the root to the private constructor.
 * bind can also be called directly on a tree that was inflated elsewhere. A binding is built only
 * when every id is found, so each public field is non-null for the life of the binding; the first
 * absent id ends the lookups with a NullPointerException. Apart from the optional addView in
 * inflate, nothing here changes the views.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.org.sytevo.pascofi.R;

/**
 * Holds 7 buttons, 7 card views, 5 progress bars and 11 text views, each final and assigned once
 * in the constructor, plus the root scroll view. Adding a view takes a field, a constructor
 * parameter and a lookup in bind, kept in the same order.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView, so callers reach it only through getRoot; bind
   * fills it by casting the view it was given.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnClearLogs;

  @NonNull
  public final Button btnDbPurge;

  @NonNull
  public final Button btnDbReset;

  @NonNull
  public final Button btnExportDatabase;

  @NonNull
  public final Button btnLocation;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final Button btnViewLogs;

  @NonNull
  public final CardView cvDbExport;

  @NonNull
  public final CardView cvDbPurge;

  @NonNull
  public final CardView cvLocation;

  @NonNull
  public final CardView cvLogViewer;

  @NonNull
  public final CardView cvLogs;

  @NonNull
  public final CardView cvReset;

  @NonNull
  public final CardView cvUpdate;

  @NonNull
  public final ProgressBar pbClearLogs;

  @NonNull
  public final ProgressBar pbDbPurge;

  @NonNull
  public final ProgressBar pbDbReset;

  @NonNull
  public final ProgressBar pbExportDatabase;

  @NonNull
  public final ProgressBar pbUpdate;

  @NonNull
  public final TextView tvDbExportDesc;

  @NonNull
  public final TextView tvDbExportTitle;

  @NonNull
  public final TextView tvDbPurgeDesc;

  @NonNull
  public final TextView tvDbPurgeTitle;

  @NonNull
  public final TextView tvDbResetDesc;

  @NonNull
  public final TextView tvDbResetTitle;

  @NonNull
  public final TextView tvLocTitle;

  @NonNull
  public final TextView tvLogsDesc;

  @NonNull
  public final TextView tvLogsTitle;

  @NonNull
  public final TextView tvUpdateDesc;

  @NonNull
  public final TextView tvUpdateTitle;

  /**
   * Private, so bind is the only way to get an instance. It stores each argument in the field of
   * the same name and does no checks itself, relying on bind having rejected nulls.
   */
  private FragmentSettingsBinding(@NonNull NestedScrollView rootView, @NonNull Button btnClearLogs,
      @NonNull Button btnDbPurge, @NonNull Button btnDbReset, @NonNull Button btnExportDatabase,
      @NonNull Button btnLocation, @NonNull Button btnUpdate, @NonNull Button btnViewLogs,
      @NonNull CardView cvDbExport, @NonNull CardView cvDbPurge, @NonNull CardView cvLocation,
      @NonNull CardView cvLogViewer, @NonNull CardView cvLogs, @NonNull CardView cvReset,
      @NonNull CardView cvUpdate, @NonNull ProgressBar pbClearLogs, @NonNull ProgressBar pbDbPurge,
      @NonNull ProgressBar pbDbReset, @NonNull ProgressBar pbExportDatabase,
      @NonNull ProgressBar pbUpdate, @NonNull TextView tvDbExportDesc,
      @NonNull TextView tvDbExportTitle, @NonNull TextView tvDbPurgeDesc,
      @NonNull TextView tvDbPurgeTitle, @NonNull TextView tvDbResetDesc,
      @NonNull TextView tvDbResetTitle, @NonNull TextView tvLocTitle, @NonNull TextView tvLogsDesc,
      @NonNull TextView tvLogsTitle, @NonNull TextView tvUpdateDesc,
      @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.btnClearLogs = btnClearLogs;
    this.btnDbPurge = btnDbPurge;
    this.btnDbReset = btnDbReset;
    this.btnExportDatabase = btnExportDatabase;
    this.btnLocation = btnLocation;
    this.btnUpdate = btnUpdate;
    this.btnViewLogs = btnViewLogs;
    this.cvDbExport = cvDbExport;
    this.cvDbPurge = cvDbPurge;
    this.cvLocation = cvLocation;
    this.cvLogViewer = cvLogViewer;
    this.cvLogs = cvLogs;
    this.cvReset = cvReset;
    this.cvUpdate = cvUpdate;
    this.pbClearLogs = pbClearLogs;
    this.pbDbPurge = pbDbPurge;
    this.pbDbReset = pbDbReset;
    this.pbExportDatabase = pbExportDatabase;
    this.pbUpdate = pbUpdate;
    this.tvDbExportDesc = tvDbExportDesc;
    this.tvDbExportTitle = tvDbExportTitle;
    this.tvDbPurgeDesc = tvDbPurgeDesc;
    this.tvDbPurgeTitle = tvDbPurgeTitle;
    this.tvDbResetDesc = tvDbResetDesc;
    this.tvDbResetTitle = tvDbResetTitle;
    this.tvLocTitle = tvLocTitle;
    this.tvLogsDesc = tvLogsDesc;
    this.tvLogsTitle = tvLogsTitle;
    this.tvUpdateDesc = tvUpdateDesc;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  /**
   * Implements ViewBinding.getRoot with a narrower return type, so callers get the
   * NestedScrollView without a cast; it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a container and is
   * attached to nothing; use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is passed
    // only so the inflater can build layout parameters for the root from its XML attributes;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it. The
    // root is added as the parent's last child before any view is looked up, so a missing view
    // still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only reads the given tree. rootView must itself be a NestedScrollView, or the cast at the end
   * throws ClassCastException, and that cast runs only after all 30 lookups have succeeded.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each break jumps out of this labeled block to the code after it, while the successful path
    // returns from inside it. So the lines after the block run only when a view is missing, and id
    // still holds that view's id.
    missingId: {
      id = R.id.btnClearLogs;
      // findChildViewById searches below rootView rather than matching rootView itself. The result
      // is cast to Button by the assignment, so a view of another class under this id fails with
      // ClassCastException instead of reaching the null check.
      Button btnClearLogs = ViewBindings.findChildViewById(rootView, id);
      if (btnClearLogs == null) {
        break missingId;
      }

      id = R.id.btnDbPurge;
      Button btnDbPurge = ViewBindings.findChildViewById(rootView, id);
      if (btnDbPurge == null) {
        break missingId;
      }

      id = R.id.btnDbReset;
      Button btnDbReset = ViewBindings.findChildViewById(rootView, id);
      if (btnDbReset == null) {
        break missingId;
      }

      id = R.id.btnExportDatabase;
      Button btnExportDatabase = ViewBindings.findChildViewById(rootView, id);
      if (btnExportDatabase == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      Button btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btnViewLogs;
      Button btnViewLogs = ViewBindings.findChildViewById(rootView, id);
      if (btnViewLogs == null) {
        break missingId;
      }

      id = R.id.cvDbExport;
      CardView cvDbExport = ViewBindings.findChildViewById(rootView, id);
      if (cvDbExport == null) {
        break missingId;
      }

      id = R.id.cvDbPurge;
      CardView cvDbPurge = ViewBindings.findChildViewById(rootView, id);
      if (cvDbPurge == null) {
        break missingId;
      }

      id = R.id.cvLocation;
      CardView cvLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvLocation == null) {
        break missingId;
      }

      id = R.id.cvLogViewer;
      CardView cvLogViewer = ViewBindings.findChildViewById(rootView, id);
      if (cvLogViewer == null) {
        break missingId;
      }

      id = R.id.cvLogs;
      CardView cvLogs = ViewBindings.findChildViewById(rootView, id);
      if (cvLogs == null) {
        break missingId;
      }

      id = R.id.cvReset;
      CardView cvReset = ViewBindings.findChildViewById(rootView, id);
      if (cvReset == null) {
        break missingId;
      }

      id = R.id.cvUpdate;
      CardView cvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cvUpdate == null) {
        break missingId;
      }

      id = R.id.pbClearLogs;
      ProgressBar pbClearLogs = ViewBindings.findChildViewById(rootView, id);
      if (pbClearLogs == null) {
        break missingId;
      }

      id = R.id.pbDbPurge;
      ProgressBar pbDbPurge = ViewBindings.findChildViewById(rootView, id);
      if (pbDbPurge == null) {
        break missingId;
      }

      id = R.id.pbDbReset;
      ProgressBar pbDbReset = ViewBindings.findChildViewById(rootView, id);
      if (pbDbReset == null) {
        break missingId;
      }

      id = R.id.pbExportDatabase;
      ProgressBar pbExportDatabase = ViewBindings.findChildViewById(rootView, id);
      if (pbExportDatabase == null) {
        break missingId;
      }

      id = R.id.pbUpdate;
      ProgressBar pbUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdate == null) {
        break missingId;
      }

      id = R.id.tvDbExportDesc;
      TextView tvDbExportDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDbExportDesc == null) {
        break missingId;
      }

      id = R.id.tvDbExportTitle;
      TextView tvDbExportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDbExportTitle == null) {
        break missingId;
      }

      id = R.id.tvDbPurgeDesc;
      TextView tvDbPurgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDbPurgeDesc == null) {
        break missingId;
      }

      id = R.id.tvDbPurgeTitle;
      TextView tvDbPurgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDbPurgeTitle == null) {
        break missingId;
      }

      id = R.id.tvDbResetDesc;
      TextView tvDbResetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDbResetDesc == null) {
        break missingId;
      }

      id = R.id.tvDbResetTitle;
      TextView tvDbResetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDbResetTitle == null) {
        break missingId;
      }

      id = R.id.tvLocTitle;
      TextView tvLocTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocTitle == null) {
        break missingId;
      }

      id = R.id.tvLogsDesc;
      TextView tvLogsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLogsDesc == null) {
        break missingId;
      }

      id = R.id.tvLogsTitle;
      TextView tvLogsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogsTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateDesc;
      TextView tvUpdateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDesc == null) {
        break missingId;
      }

      id = R.id.tvUpdateTitle;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // Reached only when all 30 locals are non-null. The argument order must match the
      // constructor parameters, which the compiler checks only by type, so swapping two buttons
      // here would bind each to the other's field.
      return new FragmentSettingsBinding((NestedScrollView) rootView, btnClearLogs, btnDbPurge,
          btnDbReset, btnExportDatabase, btnLocation, btnUpdate, btnViewLogs, cvDbExport, cvDbPurge,
          cvLocation, cvLogViewer, cvLogs, cvReset, cvUpdate, pbClearLogs, pbDbPurge, pbDbReset,
          pbExportDatabase, pbUpdate, tvDbExportDesc, tvDbExportTitle, tvDbPurgeDesc,
          tvDbPurgeTitle, tvDbResetDesc, tvDbResetTitle, tvLocTitle, tvLogsDesc, tvLogsTitle,
          tvUpdateDesc, tvUpdateTitle);
    }
    // Turns the numeric id into its resource name, such as
    // "uk.org.sytevo.pascofi:id/btnDbPurge", so the message names the view. Lookups run
    // in field order, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never see a partly filled binding. The message
    // is the fixed prefix, ending in a space, joined by concat directly to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
