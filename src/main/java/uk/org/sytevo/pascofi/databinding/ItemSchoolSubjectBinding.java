/*
 * Binds a layout whose root is itself a single TextView showing a subject name, so there are no
 * children to look up.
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

public final class ItemSchoolSubjectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSubjectName;

  private ItemSchoolSubjectBinding(@NonNull TextView rootView, @NonNull TextView tvSubjectName) {
    this.rootView = rootView;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; with attachToParent true it must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_school_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolSubjectBinding bind(@NonNull View rootView) {
    // Without a child lookup that would fail first, a null root is rejected here with a message
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and tvSubjectName are the same object, the root typed as TextView. A root of
    // another type throws ClassCastException.
    TextView tvSubjectName = (TextView) rootView;

    return new ItemSchoolSubjectBinding((TextView) rootView, tvSubjectName);
  }
}
