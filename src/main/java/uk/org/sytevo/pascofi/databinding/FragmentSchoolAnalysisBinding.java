/*
 * Wraps fragment_school_analysis for view binding. inflate produces a detached view, adds it to
 * parent only on request, and always finishes in bind, which resolves the tabs and the pager. bind
 * assigns id before each lookup, so when a lookup fails, id already holds that view's id without a
 * separate assignment in the failing branch. The TabLayout and ViewPager2 are returned exactly as
 * found, and nothing here connects them to each other.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uk.org.sytevo.pascofi.R;

/**
 * Binding for fragment_school_analysis, which has a TabLayout and a ViewPager2 under a
 * ConstraintLayout root. Both views are required, and bind throws if either is absent.
 */
public final class FragmentSchoolAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances are made only by bind once both views are found.
   */
  private FragmentSchoolAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView, so the returned
    // binding always wraps the inflated view, not the parent.
    View root = inflater.inflate(R.layout.fragment_school_analysis, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolAnalysisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup, so a failure can break out with the id already recorded.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSchoolAnalysisBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    // Names the tab layout if it was absent, otherwise the view pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
