/*
 * Declares the nav_drawer_header binding: a root LinearLayout, a header image, and a bindable
 * AuthenticationResponse. Callers inflate or bind through the static factories, then hand the
 * signed-in response to setUserData, whose body is left to a subclass. The inflate and bind
 * overloads all end in ViewDataBinding with the nav_drawer_header layout id. The non-deprecated
 * overloads add DataBindingUtil's default component.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.login.AuthenticationResponse;

public abstract class NavDrawerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout navDrawerHeaderRoot;

  @NonNull
  public final ImageView navHeaderImage;

  /**
   * Current user data, which may be null; getUserData returns it directly, so it reflects the last
   * value a subclass stored.
   */
  @Bindable
  protected AuthenticationResponse mUserData;

  /**
   * The resolved root layout and image are stored as given; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected NavDrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout navDrawerHeaderRoot, ImageView navHeaderImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navDrawerHeaderRoot = navDrawerHeaderRoot;
    this.navHeaderImage = navHeaderImage;
  }

  /**
   * Implementations are expected to keep the value in mUserData so getUserData can return it.
   */
  public abstract void setUserData(@Nullable AuthenticationResponse userData);

  @Nullable
  public AuthenticationResponse getUserData() {
    return mUserData;
  }

  @NonNull
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call and forwarded to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavDrawerHeaderBinding>inflateInternal(inflater, R.layout.nav_drawer_header, root, attachToRoot, component);
  }

  @NonNull
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, because the parent is null and attach is false; the caller adds the header
    // view itself.
    return ViewDataBinding.<NavDrawerHeaderBinding>inflateInternal(inflater, R.layout.nav_drawer_header, null, false, component);
  }

  public static NavDrawerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavDrawerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from nav_drawer_header and casts the base bind's result to
    // this type.
    return (NavDrawerHeaderBinding)bind(component, view, R.layout.nav_drawer_header);
  }
}
