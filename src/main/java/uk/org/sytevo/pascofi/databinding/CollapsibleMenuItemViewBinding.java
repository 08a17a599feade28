/*
 * Declares the typed fields and the bindable item for collapsible_menu_item_view, plus the static
 * inflate and bind entry points. Each static method reaches the data binding library with this
 * layout id, using DataBindingUtil's default component unless one is given, and casts the result
 * to this type. The item lives in mItem; setItem is left to the concrete binding, which in this
 * document stores the item and schedules a rebind.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.views.CollapsibleMenuView;

/**
 * Binding for collapsible_menu_item_view: a header bound to the item model and the container of its menu rows.
 */
public abstract class CollapsibleMenuItemViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final LinearLayout menuHeader;

  /**
   * Bindable marks item as a property with its own BR id, so changes to it can be announced
   * through notifyPropertyChanged.
   */
  @Bindable
  protected CollapsibleMenuView.CollapsibleMenu mItem;

  protected CollapsibleMenuItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout menuContainer, LinearLayout menuHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuContainer = menuContainer;
    this.menuHeader = menuHeader;
  }

  public abstract void setItem(@Nullable CollapsibleMenuView.CollapsibleMenu item);

  /**
   * Returns the last item set, or null before any item is set or after null is set.
   */
  @Nullable
  public CollapsibleMenuView.CollapsibleMenu getItem() {
    return mItem;
  }

  @NonNull
  public static CollapsibleMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollapsibleMenuItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollapsibleMenuItemViewBinding>inflateInternal(inflater, R.layout.collapsible_menu_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CollapsibleMenuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollapsibleMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CollapsibleMenuItemViewBinding>inflateInternal(inflater, R.layout.collapsible_menu_item_view, null, false, component);
  }

  public static CollapsibleMenuItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollapsibleMenuItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this layout's binding for the view.
    return (CollapsibleMenuItemViewBinding)bind(component, view, R.layout.collapsible_menu_item_view);
  }
}
