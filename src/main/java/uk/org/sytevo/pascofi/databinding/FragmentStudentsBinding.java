/*
 * Gives typed access to the fragment_students layout. inflate builds it and hands the root to
 * bind, which looks up a FloatingActionButton and a GenericListView by id and returns a binding
 * only when both are present; otherwise it throws a NullPointerException.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.views.GenericListView;

public final class FragmentStudentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton addNewStudent;

  @NonNull
  public final GenericListView list;

  private FragmentStudentsBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton addNewStudent, @NonNull GenericListView list) {
    this.rootView = rootView;
    this.addNewStudent = addNewStudent;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_students, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast on success throws ClassCastException; the lookups
   * search below it, not the root itself.
   */
  @NonNull
  public static FragmentStudentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // The id is add_new_student while the field is addNewStudent, so renaming one does not
      // rename the other.
      id = R.id.add_new_student;
      FloatingActionButton addNewStudent = ViewBindings.findChildViewById(rootView, id);
      if (addNewStudent == null) {
        break missingId;
      }

      id = R.id.list;
      GenericListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new FragmentStudentsBinding((LinearLayout) rootView, addNewStudent, list);
    }
    // Lookups run in the order above, so a layout missing both views reports only add_new_student.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
