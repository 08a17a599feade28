/*
 * Gives typed access to the views of the school_subject_editor layout and holds the Subject being
 * edited in mSubject. The layout's parts are the button container, the cancel and save buttons and
 * the name text field. Each static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.school_subject_editor. The bind overloads wrap a view that has already been inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass must supply setSubject, which stores the subject and schedules the rebind that copies
 * it into the views.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.student_performance.ui.dialog.SubjectEditorDialog;

public abstract class SchoolSubjectEditorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Protected so the subclass setter can write it; getSubject only reads it back, so it is null
   * until setSubject has been called.
   */
  @Bindable
  protected SubjectEditorDialog.Subject mSubject;

  /**
   * The view arguments arrive in the order the subclass pulls them out of its mapped binding
   * array, so both sides must stay in step.
   */
  protected SchoolSubjectEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonContainer, MaterialButton cancelButton, TextInputEditText name,
      MaterialButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.cancelButton = cancelButton;
    this.name = name;
    this.saveButton = saveButton;
  }

  public abstract void setSubject(@Nullable SubjectEditorDialog.Subject subject);

  @Nullable
  public SubjectEditorDialog.Subject getSubject() {
    return mSubject;
  }

  @NonNull
  public static SchoolSubjectEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to shape layout parameters and the caller adds
    // the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolSubjectEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SchoolSubjectEditorBinding>inflateInternal(inflater, R.layout.school_subject_editor, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolSubjectEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is detached and the caller must add getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolSubjectEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SchoolSubjectEditorBinding>inflateInternal(inflater, R.layout.school_subject_editor, null, false, component);
  }

  public static SchoolSubjectEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchoolSubjectEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view whose layout is school_subject_editor.
    return (SchoolSubjectEditorBinding)bind(component, view, R.layout.school_subject_editor);
  }
}
