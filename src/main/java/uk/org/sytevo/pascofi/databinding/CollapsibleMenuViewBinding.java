/*
 * Typed entry points for the collapsible_menu_view data-binding layout, holding only the menuList
 * reference passed to the protected constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.collapsible_menu_view. Both bind overloads go
 * through the base class bind with the same resource. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete work, the dirty flag and the rebind, lives
 * in CollapsibleMenuViewBindingImpl.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.org.sytevo.pascofi.R;

/**
 * Binding for collapsible_menu_view: menuList holds the CollapsibleMenuItemView sections.
 */
public abstract class CollapsibleMenuViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout menuList;

  /**
   * Called with the view found in binding slot 0, which for this layout is the root itself.
   */
  protected CollapsibleMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout menuList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuList = menuList;
  }

  @NonNull
  public static CollapsibleMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout params, and attachToRoot decides whether the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollapsibleMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollapsibleMenuViewBinding>inflateInternal(inflater, R.layout.collapsible_menu_view, root, attachToRoot, component);
  }

  @NonNull
  public static CollapsibleMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollapsibleMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned binding's root is detached and has no container
    // layout params.
    return ViewDataBinding.<CollapsibleMenuViewBinding>inflateInternal(inflater, R.layout.collapsible_menu_view, null, false, component);
  }

  public static CollapsibleMenuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollapsibleMenuViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for the view from this fixed layout id, which is why the
    // cast to this type matches.
    return (CollapsibleMenuViewBinding)bind(component, view, R.layout.collapsible_menu_view);
  }
}
