/*
 * Inflates the help dialog layout and finds its ok button by id, failing at once with a named
 * error when the layout lacks it.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uk.org.sytevo.pascofi.R;

/**
 * Binding for test_list_help_dialog: the icon legend under a LinearLayout root, closed by okButton.
 */
public final class TestListHelpDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton okButton;

  private TestListHelpDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton okButton) {
    this.rootView = rootView;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestListHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestListHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so the root is in the parent before
    // bind runs. When attachToParent is true, parent is dereferenced, so it must be non-null.
    View root = inflater.inflate(R.layout.test_list_help_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestListHelpDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view break out to one shared error path, while a found
    // button returns from inside the block.
    missingId: {
      id = R.id.ok_button;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a root of any other type throws
      // ClassCastException.
      return new TestListHelpDialogBinding((LinearLayout) rootView, okButton);
    }
    // The resource name of the id that was not found goes into the exception message, which tells
    // which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
