/*
 * Declares the data-binding class for the student editor dialog: typed fields for its name,
 * admission and date inputs, several MaterialSpinner pickers, guidelines, a scroll container and
 * two buttons, plus one bindable Student variable. The static inflate and bind methods all go
 * through ViewDataBinding with the layout R.layout.dialog_student_editor and return instances
 * typed as this abstract class. The Student is stored in mStudent and read back through
 * getStudent, while setStudent is left abstract for a concrete subclass to implement.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.views.DateInputView;
import uk.org.sytevo.pascofi.common.views.MaterialSpinner;
import uk.org.sytevo.pascofi.learner_management.entities.Student;

/**
 * Unlike the view-binding classes, this one does no id lookups itself; children arrive already
 * resolved in the constructor from the ViewDataBinding machinery.
 */
public abstract class DialogStudentEditorBinding extends ViewDataBinding {
  @NonNull
  public final DateInputView admissionDate;

  @NonNull
  public final TextInputLayout admissionNumber;

  @NonNull
  public final Guideline admissionsGuideline;

  @NonNull
  public final Guideline buttonGuideline;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialSpinner classListSpinner;

  @NonNull
  public final MaterialSpinner cognitionSpinner;

  @NonNull
  public final MaterialSpinner communicationSpinner;

  @NonNull
  public final DateInputView dateOfBirth;

  @NonNull
  public final TextInputLayout firstName;

  @NonNull
  public final Guideline guardianInfo2Guideline;

  @NonNull
  public final Guideline guardianInfoGuideline;

  @NonNull
  public final Guideline guardianNameGuideline;

  @NonNull
  public final MaterialSpinner hearingSpinner;

  @NonNull
  public final TextInputLayout lastName;

  @NonNull
  public final MaterialSpinner mobilitySpinner;

  @NonNull
  public final Guideline nameGuideline;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialSpinner otherConditionsSpinner;

  @NonNull
  public final Guideline otherSeparator;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialSpinner selfCareSpinner;

  @NonNull
  public final MaterialSpinner visionSpinner;

  /**
   * Backing value for the layout's student variable; it stays null until setStudent stores one, so
   * getStudent may return null.
   */
  @Bindable
  protected Student mStudent;

  /**
   * The binding component, root and local field count are passed straight to ViewDataBinding; the
   * remaining arguments are stored as-is with no null checks here.
   */
  protected DialogStudentEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateInputView admissionDate, TextInputLayout admissionNumber, Guideline admissionsGuideline,
      Guideline buttonGuideline, MaterialButton cancelButton, MaterialSpinner classListSpinner,
      MaterialSpinner cognitionSpinner, MaterialSpinner communicationSpinner,
      DateInputView dateOfBirth, TextInputLayout firstName, Guideline guardianInfo2Guideline,
      Guideline guardianInfoGuideline, Guideline guardianNameGuideline,
      MaterialSpinner hearingSpinner, TextInputLayout lastName, MaterialSpinner mobilitySpinner,
      Guideline nameGuideline, NestedScrollView nestedScrollView,
      MaterialSpinner otherConditionsSpinner, Guideline otherSeparator, MaterialButton saveButton,
      MaterialSpinner selfCareSpinner, MaterialSpinner visionSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admissionDate = admissionDate;
    this.admissionNumber = admissionNumber;
    this.admissionsGuideline = admissionsGuideline;
    this.buttonGuideline = buttonGuideline;
    this.cancelButton = cancelButton;
    this.classListSpinner = classListSpinner;
    this.cognitionSpinner = cognitionSpinner;
    this.communicationSpinner = communicationSpinner;
    this.dateOfBirth = dateOfBirth;
    this.firstName = firstName;
    this.guardianInfo2Guideline = guardianInfo2Guideline;
    this.guardianInfoGuideline = guardianInfoGuideline;
    this.guardianNameGuideline = guardianNameGuideline;
    this.hearingSpinner = hearingSpinner;
    this.lastName = lastName;
    this.mobilitySpinner = mobilitySpinner;
    this.nameGuideline = nameGuideline;
    this.nestedScrollView = nestedScrollView;
    this.otherConditionsSpinner = otherConditionsSpinner;
    this.otherSeparator = otherSeparator;
    this.saveButton = saveButton;
    this.selfCareSpinner = selfCareSpinner;
    this.visionSpinner = visionSpinner;
  }

  /**
   * Abstract so a concrete subclass decides how the new student is stored in mStudent and pushed
   * to the bound views; null is an accepted value.
   */
  public abstract void setStudent(@Nullable Student student);

  @Nullable
  public Student getStudent() {
    // Returns the last value held in mStudent, or null if none has been set.
    return mStudent;
  }

  @NonNull
  public static DialogStudentEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component, fetched from DataBindingUtil at each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStudentEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.dialog_student_editor into root, attaching when
    // attachToRoot is true, and returns the binding for it typed as this class.
    return ViewDataBinding.<DialogStudentEditorBinding>inflateInternal(inflater, R.layout.dialog_student_editor, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStudentEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStudentEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, with parent null and attaching off, so the returned binding's root view has no
    // parent.
    return ViewDataBinding.<DialogStudentEditorBinding>inflateInternal(inflater, R.layout.dialog_student_editor, null, false, component);
  }

  public static DialogStudentEditorBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStudentEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id on the given view; the cast
    // narrows the general ViewDataBinding result to this class.
    return (DialogStudentEditorBinding)bind(component, view, R.layout.dialog_student_editor);
  }
}
