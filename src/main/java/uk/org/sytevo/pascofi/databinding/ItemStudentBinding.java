/*
 * Declares the data-binding contract for the item_student layout: two text views exposed as final
 * fields and a bindable Student kept in mStudent. Each static inflate or bind overload ends in
 * ViewDataBinding's inflateInternal or bind, called with the item_student layout id, and the
 * overloads without a component pass DataBindingUtil's default component. The concrete subclass
 * supplies setStudent and the view updates, so this type only fixes what callers can see.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.learner_management.entities.Student;

public abstract class ItemStudentBinding extends ViewDataBinding {
  @NonNull
  public final TextView admissionNumber;

  @NonNull
  public final TextView name;

  /**
   * Written by the subclass's setStudent and read back by getStudent; it stays null until a
   * student is set.
   */
  @Bindable
  protected Student mStudent;

  protected ItemStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView admissionNumber, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admissionNumber = admissionNumber;
    this.name = name;
  }

  /**
   * The implementation stores the student, observes it for field changes and schedules a rebind so
   * the text views refresh.
   */
  public abstract void setStudent(@Nullable Student student);

  @Nullable
  public Student getStudent() {
    return mStudent;
  }

  @NonNull
  public static ItemStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so the framework itself attaches the inflated view to root
    // when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStudentBinding>inflateInternal(inflater, R.layout.item_student, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated view gets no layout parameters from a parent until it is
    // added to one.
    return ViewDataBinding.<ItemStudentBinding>inflateInternal(inflater, R.layout.item_student, null, false, component);
  }

  @NonNull
  public static ItemStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for a view inflated from item_student being an
    // ItemStudentBinding.
    return (ItemStudentBinding)bind(component, view, R.layout.item_student);
  }
}
