/*
 * Binds the teachers list screen: a LinearLayout root holding a floating add button and a
 * GenericListView. inflate ends in bind, which looks up both children by id and throws naming the
 * first one missing. A returned instance therefore has both views.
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

public final class FragmentTeachersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton addNewTeacher;

  @NonNull
  public final GenericListView list;

  private FragmentTeachersBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton addNewTeacher, @NonNull GenericListView list) {
    this.rootView = rootView;
    this.addNewTeacher = addNewTeacher;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeachersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeachersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for LayoutParams and never attaches the view. parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_teachers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeachersBinding bind(@NonNull View rootView) {
    int id;
    // add_new_teacher is checked before list, so when both are absent the error names
    // add_new_teacher.
    missingId: {
      id = R.id.add_new_teacher;
      FloatingActionButton addNewTeacher = ViewBindings.findChildViewById(rootView, id);
      if (addNewTeacher == null) {
        break missingId;
      }

      id = R.id.list;
      GenericListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new FragmentTeachersBinding((LinearLayout) rootView, addNewTeacher, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
