/*
 * Holds only the root ConstraintLayout of startup_activity and exposes no child views, so callers
 * reach anything inside through getRoot().
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uk.org.sytevo.pascofi.R;

public final class StartupActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private StartupActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root, and added to the parent only when
    // asked.
    View root = inflater.inflate(R.layout.startup_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartupActivityBinding bind(@NonNull View rootView) {
    // Rejects a null view before the cast, which would otherwise pass null through without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast expects the root to be a ConstraintLayout.
    return new StartupActivityBinding((ConstraintLayout) rootView);
  }
}
