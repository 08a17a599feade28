/*
 * Declares the data-binding contract for the teacher list item. It has six child views and two
 * bindable variables, a TeacherModel and a Boolean multi-select switch. The setters are abstract,
 * so a subclass supplies the update logic. The static inflate and bind methods create instances
 * through ViewDataBinding, using the default binding component unless one is passed.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.teacher_management.models.TeacherModel;

public abstract class ViewholderSchoolTeacherListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ConstraintLayout clTeacherListItem;

  @NonNull
  public final ImageView teacherIcon;

  @NonNull
  public final TextView tvEmploymentStatus;

  @NonNull
  public final TextView tvPin;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * The teacher last handed to setTeacher. getTeacher returns it unchanged and may return null.
   */
  @Bindable
  protected TeacherModel mTeacher;

  /**
   * Boxed so it can be null. getMultiSelect returns null until a value is set.
   */
  @Bindable
  protected Boolean mMultiSelect;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the view references arrive already
   * resolved by the subclass.
   */
  protected ViewholderSchoolTeacherListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, ConstraintLayout clTeacherListItem,
      ImageView teacherIcon, TextView tvEmploymentStatus, TextView tvPin, TextView tvTeacherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.clTeacherListItem = clTeacherListItem;
    this.teacherIcon = teacherIcon;
    this.tvEmploymentStatus = tvEmploymentStatus;
    this.tvPin = tvPin;
    this.tvTeacherName = tvTeacherName;
  }

  /**
   * ViewholderSchoolTeacherListItemBindingImpl stores the value, marks it dirty and requests a
   * rebind instead of writing to views here.
   */
  public abstract void setTeacher(@Nullable TeacherModel teacher);

  @Nullable
  public TeacherModel getTeacher() {
    return mTeacher;
  }

  public abstract void setMultiSelect(@Nullable Boolean multiSelect);

  @Nullable
  public Boolean getMultiSelect() {
    return mMultiSelect;
  }

  @NonNull
  public static ViewholderSchoolTeacherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderSchoolTeacherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachToRoot is passed through to inflateInternal rather
    // than forced to false.
    return ViewDataBinding.<ViewholderSchoolTeacherListItemBinding>inflateInternal(inflater, R.layout.viewholder_school_teacher_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSchoolTeacherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderSchoolTeacherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderSchoolTeacherListItemBinding>inflateInternal(inflater, R.layout.viewholder_school_teacher_list_item, null, false, component);
  }

  public static ViewholderSchoolTeacherListItemBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSchoolTeacherListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from viewholder_school_teacher_list_item.
    return (ViewholderSchoolTeacherListItemBinding)bind(component, view, R.layout.viewholder_school_teacher_list_item);
  }
}
