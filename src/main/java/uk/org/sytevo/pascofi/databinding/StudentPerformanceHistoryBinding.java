/*
 * Wraps the student performance history layout, whose root is a ScrollView and which exposes no
 * child views. The inflate methods create that root and bind only checks it and casts it.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.org.sytevo.pascofi.R;

public final class StudentPerformanceHistoryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private StudentPerformanceHistoryBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentPerformanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentPerformanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent only when attachToParent is true, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.student_performance_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentPerformanceHistoryBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; a root that is not a ScrollView fails at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StudentPerformanceHistoryBinding((ScrollView) rootView);
  }
}
