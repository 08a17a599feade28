/*
 * Declares typed fields for the shared generic list layout: a search edit text inside its input
 * layout, a view flipper, an empty-state text and a RecyclerView. Unlike the plain view bindings,
 * it extends ViewDataBinding. Creation goes through the data binding runtime with
 * R.layout.generic_list, and the concrete object comes from that runtime. Each inflate and bind
 * overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent().
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.org.sytevo.pascofi.R;

public abstract class GenericListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText searchEditInputText;

  @NonNull
  public final TextInputLayout searchFilter;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Protected so only a subclass can build one. The first three arguments go to ViewDataBinding
   * and the rest are stored as the public fields.
   */
  protected GenericListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView emptyText, RecyclerView recyclerView, TextInputEditText searchEditInputText,
      TextInputLayout searchFilter, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.searchEditInputText = searchEditInputText;
    this.searchFilter = searchFilter;
    this.viewFlipper = viewFlipper;
  }

  @NonNull
  public static GenericListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and resolves it to a binding. Here attachToRoot goes to
    // the inflater, unlike the view bindings, which add the root by hand.
    return ViewDataBinding.<GenericListBinding>inflateInternal(inflater, R.layout.generic_list, root, attachToRoot, component);
  }

  @NonNull
  public static GenericListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GenericListBinding>inflateInternal(inflater, R.layout.generic_list, null, false, component);
  }

  public static GenericListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenericListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding the base bind returns for this view and layout id is cast down to
    // GenericListBinding.
    return (GenericListBinding)bind(component, view, R.layout.generic_list);
  }
}
