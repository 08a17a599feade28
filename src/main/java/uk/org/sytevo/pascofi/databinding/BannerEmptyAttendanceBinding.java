/*
 * Wraps the banner_empty_attendance layout, whose LinearLayout root exposes no child views, so the
 * binding holds only that root. inflate creates the tree and bind wraps it.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.org.sytevo.pascofi.R;

public final class BannerEmptyAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BannerEmptyAttendanceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerEmptyAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerEmptyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters; addView attaches the root when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_empty_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerEmptyAttendanceBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout throws ClassCastException here.
    return new BannerEmptyAttendanceBinding((LinearLayout) rootView);
  }
}
