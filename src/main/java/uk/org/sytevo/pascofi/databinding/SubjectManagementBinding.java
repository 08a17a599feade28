/*
 * Holds the banner text view and the GenericListView of the subject management layout plus two
 * bindable values, an edit-mode flag and a selection count, and creates instances through the data
 * binding library. A subclass implements both setters, while the getters return the last stored
 * values, which may be null. The inflate and bind factories name the subject_management layout and
 * the default binding component and pass them to ViewDataBinding, which builds the concrete
 * subclass.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.views.GenericListView;

public abstract class SubjectManagementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView banner;

  @NonNull
  public final GenericListView list;

  /**
   * Boxed so it can be null before any call to setEditMode; the subclass unboxes it with
   * safeUnbox, which turns null into false.
   */
  @Bindable
  protected Boolean mEditMode;

  /**
   * Also boxed, and null until a caller sets a count.
   */
  @Bindable
  protected Integer mSelectionCount;

  /**
   * The banner and list must come from the inflated subject_management layout; being final, they
   * cannot be replaced after construction.
   */
  protected SubjectManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView banner, GenericListView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.list = list;
  }

  public abstract void setEditMode(@Nullable Boolean editMode);

  @Nullable
  public Boolean getEditMode() {
    return mEditMode;
  }

  public abstract void setSelectionCount(@Nullable Integer selectionCount);

  @Nullable
  public Integer getSelectionCount() {
    return mSelectionCount;
  }

  @NonNull
  public static SubjectManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubjectManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubjectManagementBinding>inflateInternal(inflater, R.layout.subject_management, null, false, component);
  }

  @NonNull
  public static SubjectManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubjectManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root must be non-null when attachToRoot is true, and the returned binding wraps the inflated
    // layout, not root.
    return ViewDataBinding.<SubjectManagementBinding>inflateInternal(inflater, R.layout.subject_management, root, attachToRoot, component);
  }

  @NonNull
  public static SubjectManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubjectManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a subject_management layout.
    return (SubjectManagementBinding)bind(component, view, R.layout.subject_management);
  }
}
