/*
 * Wraps the item_teacher_name layout, whose root is itself the only view, so bind casts the root
 * instead of searching for a child, and rootView and tvSubjectTeacher refer to the same TextView.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.org.sytevo.pascofi.R;

public final class ItemTeacherNameBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSubjectTeacher;

  private ItemTeacherNameBinding(@NonNull TextView rootView,
      @NonNull TextView tvSubjectTeacher) {
    this.rootView = rootView;
    this.tvSubjectTeacher = tvSubjectTeacher;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand after inflation, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_teacher_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherNameBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done; the cast throws ClassCastException if the layout's root is not a
    // TextView.
    TextView tvSubjectTeacher = (TextView) rootView;

    return new ItemTeacherNameBinding((TextView) rootView, tvSubjectTeacher);
  }
}
