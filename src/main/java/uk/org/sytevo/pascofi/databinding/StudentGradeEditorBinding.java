/*
 * Holds typed references to the views of the student grade editor layout and one bindable
 * TestResultDetails value, and builds instances of a concrete subclass through the data binding
 * library. The constructor only stores views that the subclass has already located. The inflate
 * and bind factories name the student_grade_editor layout and the default binding component, then
 * hand off to ViewDataBinding. Callers pass a result to setResult, which the subclass implements
 * so the bound views refresh; getResult returns whatever was stored last.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.student_performance.entities.TestResultDetails;

/**
 * Abstract because setResult and the binding pass live in the subclass, while callers depend only
 * on these fields and the static factories, which return that subclass typed as this class.
 */
public abstract class StudentGradeEditorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialCheckBox cbAbsent;

  @NonNull
  public final MaterialCheckBox cbQuickSelect;

  @NonNull
  public final TextInputEditText etTestScore;

  @NonNull
  public final MaterialRadioButton gradeAbsent;

  @NonNull
  public final MaterialRadioButton gradeFailed;

  @NonNull
  public final MaterialRadioButton gradeNotAvailable;

  @NonNull
  public final MaterialRadioButton gradePassed;

  @NonNull
  public final View hr;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView pagination;

  @NonNull
  public final MaterialButton prevButton;

  @NonNull
  public final RadioGroup rgSelector;

  @NonNull
  public final TextInputLayout tiScore;

  /**
   * Last value passed to setResult, possibly null; the subclass reads it during a rebind and
   * getResult returns it unchanged.
   */
  @Bindable
  protected TestResultDetails mResult;

  /**
   * Each view argument must already have been found in the inflated layout, and the fields are
   * final, so the set of views is fixed for the life of the binding; _localFieldCount goes to the
   * base class, which uses it to size its tracking of observable fields.
   */
  protected StudentGradeEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, MaterialCheckBox cbAbsent, MaterialCheckBox cbQuickSelect,
      TextInputEditText etTestScore, MaterialRadioButton gradeAbsent,
      MaterialRadioButton gradeFailed, MaterialRadioButton gradeNotAvailable,
      MaterialRadioButton gradePassed, View hr, MaterialButton nextButton, TextView pagination,
      MaterialButton prevButton, RadioGroup rgSelector, TextInputLayout tiScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.cbAbsent = cbAbsent;
    this.cbQuickSelect = cbQuickSelect;
    this.etTestScore = etTestScore;
    this.gradeAbsent = gradeAbsent;
    this.gradeFailed = gradeFailed;
    this.gradeNotAvailable = gradeNotAvailable;
    this.gradePassed = gradePassed;
    this.hr = hr;
    this.nextButton = nextButton;
    this.pagination = pagination;
    this.prevButton = prevButton;
    this.rgSelector = rgSelector;
    this.tiScore = tiScore;
  }

  public abstract void setResult(@Nullable TestResultDetails result);

  @Nullable
  public TestResultDetails getResult() {
    return mResult;
  }

  @NonNull
  public static StudentGradeEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component held by DataBindingUtil as the default, so any binding adapters
    // registered there take part in this binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudentGradeEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent until the caller adds it somewhere.
    return ViewDataBinding.<StudentGradeEditorBinding>inflateInternal(inflater, R.layout.student_grade_editor, null, false, component);
  }

  @NonNull
  public static StudentGradeEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudentGradeEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, so root must then be
    // non-null; the returned binding wraps the inflated layout, not root.
    return ViewDataBinding.<StudentGradeEditorBinding>inflateInternal(inflater, R.layout.student_grade_editor, root, attachToRoot, component);
  }

  @NonNull
  public static StudentGradeEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudentGradeEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a student_grade_editor layout, since the
    // library picks the binding class by the layout id passed here.
    return (StudentGradeEditorBinding)bind(component, view, R.layout.student_grade_editor);
  }
}
