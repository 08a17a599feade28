/*
 * Base binding for the school_subject layout, exposing its MaterialCheckBox and MaterialTextView
 * and declaring two bindable variables, a SchoolSubject and a Boolean edit mode. Subclasses supply
 * the setters, and the getters return whatever was last stored, which may be null. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones,
 * which inflate or bind R.layout.school_subject through ViewDataBinding.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.student_performance.entities.SchoolSubject;

public abstract class SchoolSubjectBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from views the subclass supplies; the subclass writes its checked
   * state and its visibility.
   */
  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final MaterialTextView text;

  @Bindable
  protected Boolean mEditMode;

  @Bindable
  protected SchoolSubject mSubject;

  protected SchoolSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkbox, MaterialTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.text = text;
  }

  public abstract void setEditMode(@Nullable Boolean editMode);

  @Nullable
  public Boolean getEditMode() {
    return mEditMode;
  }

  public abstract void setSubject(@Nullable SchoolSubject subject);

  @Nullable
  public SchoolSubject getSubject() {
    return mSubject;
  }

  @NonNull
  public static SchoolSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to the inflation, just as in the other factory
    // methods.
    return ViewDataBinding.<SchoolSubjectBinding>inflateInternal(inflater, R.layout.school_subject, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SchoolSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SchoolSubjectBinding>inflateInternal(inflater, R.layout.school_subject, null, false, component);
  }

  @NonNull
  public static SchoolSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding registered for the view's layout, cast to this type.
    return (SchoolSubjectBinding)bind(component, view, R.layout.school_subject);
  }
}
