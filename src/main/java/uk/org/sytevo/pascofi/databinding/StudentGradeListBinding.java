/*
 * Wraps the student grade list layout, a LinearLayout root holding one GenericListView with id
 * list, through view binding with no data expressions. inflate always inflates detached and adds
 * the root to parent itself when asked; bind then looks up the list view and stops with an
 * exception naming the id when it is absent.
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

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.views.GenericListView;

public final class StudentGradeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GenericListView list;

  private StudentGradeListBinding(@NonNull LinearLayout rootView, @NonNull GenericListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentGradeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentGradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root rather than parent, which is the view bind
    // must receive.
    View root = inflater.inflate(R.layout.student_grade_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentGradeListBinding bind(@NonNull View rootView) {
    // Leaves the block when a required view is missing.
    int id;
    missingId: {
      id = R.id.list;
      GenericListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new StudentGradeListBinding((LinearLayout) rootView, list);
    }
    // id still holds the last id tried, so the message names the resource of the view that was not
    // found; the root must also be a LinearLayout, or the cast above throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
