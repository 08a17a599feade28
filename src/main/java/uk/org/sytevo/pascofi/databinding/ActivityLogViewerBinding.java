/*
 * Holds typed references to the four views of the activity_log_viewer layout, two buttons, the
 * list and the toolbar, under a ConstraintLayout root. inflate builds the view tree and passes its
 * root to bind. bind resolves each view by id in a fixed order and either returns a complete
 * holder or throws, naming the first id it could not find.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.views.GenericListView;

/**
 * Typed handles for the activity_log_viewer layout.
 */
public final class ActivityLogViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton clearLogs;

  @NonNull
  public final GenericListView list;

  @NonNull
  public final MaterialButton shareLogs;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityLogViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton clearLogs,
      @NonNull GenericListView list,
      @NonNull MaterialButton shareLogs,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.clearLogs = clearLogs;
    this.list = list;
    this.shareLogs = shareLogs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout parameters; the explicit addView below does the
    // attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_log_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogViewerBinding bind(@NonNull View rootView) {
    int id;
    // A null result records that id and breaks out, which skips the constructor, so no holder is
    // ever built with a missing view.
    missingId: {
      MaterialButton clearLogs = ViewBindings.findChildViewById(rootView, R.id.clearLogs);
      if (clearLogs == null) {
        id = R.id.clearLogs;
        break missingId;
      }

      // If the view with this id is of some other class, this assignment throws
      // ClassCastException.
      GenericListView list = ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        id = R.id.list;
        break missingId;
      }

      MaterialButton shareLogs = ViewBindings.findChildViewById(rootView, R.id.shareLogs);
      if (shareLogs == null) {
        id = R.id.shareLogs;
        break missingId;
      }

      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      return new ActivityLogViewerBinding((ConstraintLayout) rootView, clearLogs, list, shareLogs, toolbar);
    }
    // The resource name replaces the bare integer, so the error says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
