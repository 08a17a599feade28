/*
 * Builds typed access to the main activity's views from a newly inflated or an existing root.
 * inflate passes the new root to bind. bind looks up each required child and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding never holds a
 * null view. The drawerLayout field is the root itself, so it and getRoot always return the same
 * object.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.views.CollapsibleMenuView;

/**
 * View binding for activity_main: the drawer (the root), its navigation view with the collapsible
 * menu, and the app bar with the toolbar.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsibleMenuView collapsibleMenuView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navDrawer;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsibleMenuView collapsibleMenuView, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navDrawer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsibleMenuView = collapsibleMenuView;
    this.drawerLayout = drawerLayout;
    this.navDrawer = navDrawer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; attaching happens through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Here id is set before each lookup, so on a break it already holds the id that was not
      // found; lookup order decides which id is reported when several are missing.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsible_menu_view;
      CollapsibleMenuView collapsibleMenuView = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleMenuView == null) {
        break missingId;
      }

      // The root itself is the drawer, so it is cast rather than looked up.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_drawer;
      NavigationView navDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navDrawer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If the root is not a DrawerLayout, the earlier cast has already thrown ClassCastException,
      // though only after the first two views were found.
      return new ActivityMainBinding((DrawerLayout) rootView, appBarLayout, collapsibleMenuView,
          drawerLayout, navDrawer, toolbar);
    }
    // getResourceName gives the full name of the id, in the form package:id/name, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
