/*
 * Declares, for the data binding library, the views and the bindable variables of the teacher
 * profile details layout. The class is abstract: its four setters have no body here. The inflate
 * and bind methods get a concrete instance from ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, given this layout's id. The m-prefixed fields hold the values that the
 * getters return; as Boolean and TeacherModel objects they are null until a value is stored in
 * them. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() and
 * otherwise behave like the deprecated overloads that take one.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.views.MaterialSpinner;
import uk.org.sytevo.pascofi.teacher_management.models.TeacherModel;

/**
 * Extends ViewDataBinding rather than implementing ViewBinding, so the layout can carry bindable
 * variables; the view fields are filled through the constructor of whichever subclass the library
 * builds.
 */
public abstract class FragmentTeacherProfileDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btEdit;

  @NonNull
  public final MaterialButton btRemove;

  @NonNull
  public final MaterialButton btSave;

  @NonNull
  public final CheckBox cbEndReason;

  @NonNull
  public final ConstraintLayout clContactRow1;

  @NonNull
  public final ConstraintLayout clContactRow2;

  @NonNull
  public final ConstraintLayout clRow2;

  @NonNull
  public final MaterialCardView cvContactSection;

  @NonNull
  public final MaterialCardView cvPersonSection;

  @NonNull
  public final MaterialCardView cvTeacherSection;

  /**
   * MaterialSpinner comes from the app's own common views package, so its behaviour is defined
   * there and not by the platform.
   */
  @NonNull
  public final MaterialSpinner employer;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etDob;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etEmploymentStatus;

  @NonNull
  public final TextInputEditText etEndDate;

  @NonNull
  public final TextInputEditText etEndReasonOther;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etNin;

  @NonNull
  public final TextInputEditText etPhone1;

  @NonNull
  public final TextInputEditText etPhone2;

  @NonNull
  public final TextInputEditText etPin;

  @NonNull
  public final TextInputEditText etSex;

  @NonNull
  public final TextInputEditText etStartDate;

  /**
   * Guidelines draw nothing and serve only as ConstraintLayout anchors, yet each is exposed like
   * any other view with an id.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView ivTeacherPortrait;

  @NonNull
  public final TextInputLayout tlAddress;

  @NonNull
  public final TextInputLayout tlDob;

  @NonNull
  public final TextInputLayout tlEmail;

  @NonNull
  public final TextInputLayout tlEmploymentStatus;

  @NonNull
  public final TextInputLayout tlEndDate;

  @NonNull
  public final TextInputLayout tlEndReasonOther;

  @NonNull
  public final TextInputLayout tlFirstName;

  @NonNull
  public final TextInputLayout tlLastName;

  @NonNull
  public final TextInputLayout tlNin;

  @NonNull
  public final TextInputLayout tlPhone1;

  @NonNull
  public final TextInputLayout tlPhone2;

  @NonNull
  public final TextInputLayout tlPin;

  @NonNull
  public final TextInputLayout tlSex;

  @NonNull
  public final TextInputLayout tlStartDate;

  /**
   * The three flags use the Boolean wrapper, so each can be null, which is distinct from false and
   * is the value until one is stored.
   */
  @Bindable
  protected Boolean mIsPayrollTeacher;

  @Bindable
  protected Boolean mIsEditing;

  @Bindable
  protected Boolean mEditEmployer;

  /**
   * getTeacher returns whatever this field holds, which is null by default.
   */
  @Bindable
  protected TeacherModel mTeacher;

  /**
   * Protected, so only a subclass can call it. _bindingComponent, _root and _localFieldCount go
   * unchanged to ViewDataBinding, and each view argument is stored in the field of the same name.
   */
  protected FragmentTeacherProfileDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btEdit, MaterialButton btRemove, MaterialButton btSave,
      CheckBox cbEndReason, ConstraintLayout clContactRow1, ConstraintLayout clContactRow2,
      ConstraintLayout clRow2, MaterialCardView cvContactSection,
      MaterialCardView cvPersonSection, MaterialCardView cvTeacherSection,
      MaterialSpinner employer, TextInputEditText etAddress, TextInputEditText etDob,
      TextInputEditText etEmail, TextInputEditText etEmploymentStatus,
      TextInputEditText etEndDate, TextInputEditText etEndReasonOther,
      TextInputEditText etFirstName, TextInputEditText etLastName, TextInputEditText etNin,
      TextInputEditText etPhone1, TextInputEditText etPhone2, TextInputEditText etPin,
      TextInputEditText etSex, TextInputEditText etStartDate, Guideline guideline1,
      Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5,
      Guideline guideline6, ImageView ivTeacherPortrait, TextInputLayout tlAddress,
      TextInputLayout tlDob, TextInputLayout tlEmail, TextInputLayout tlEmploymentStatus,
      TextInputLayout tlEndDate, TextInputLayout tlEndReasonOther, TextInputLayout tlFirstName,
      TextInputLayout tlLastName, TextInputLayout tlNin, TextInputLayout tlPhone1,
      TextInputLayout tlPhone2, TextInputLayout tlPin, TextInputLayout tlSex,
      TextInputLayout tlStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEdit = btEdit;
    this.btRemove = btRemove;
    this.btSave = btSave;
    this.cbEndReason = cbEndReason;
    this.clContactRow1 = clContactRow1;
    this.clContactRow2 = clContactRow2;
    this.clRow2 = clRow2;
    this.cvContactSection = cvContactSection;
    this.cvPersonSection = cvPersonSection;
    this.cvTeacherSection = cvTeacherSection;
    this.employer = employer;
    this.etAddress = etAddress;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etEmploymentStatus = etEmploymentStatus;
    this.etEndDate = etEndDate;
    this.etEndReasonOther = etEndReasonOther;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etNin = etNin;
    this.etPhone1 = etPhone1;
    this.etPhone2 = etPhone2;
    this.etPin = etPin;
    this.etSex = etSex;
    this.etStartDate = etStartDate;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.ivTeacherPortrait = ivTeacherPortrait;
    this.tlAddress = tlAddress;
    this.tlDob = tlDob;
    this.tlEmail = tlEmail;
    this.tlEmploymentStatus = tlEmploymentStatus;
    this.tlEndDate = tlEndDate;
    this.tlEndReasonOther = tlEndReasonOther;
    this.tlFirstName = tlFirstName;
    this.tlLastName = tlLastName;
    this.tlNin = tlNin;
    this.tlPhone1 = tlPhone1;
    this.tlPhone2 = tlPhone2;
    this.tlPin = tlPin;
    this.tlSex = tlSex;
    this.tlStartDate = tlStartDate;
  }

  /**
   * Abstract, so the subclass decides how a new value is stored and pushed to the views; the same
   * holds for the other three setters.
   */
  public abstract void setIsPayrollTeacher(@Nullable Boolean isPayrollTeacher);

  @Nullable
  public Boolean getIsPayrollTeacher() {
    return mIsPayrollTeacher;
  }

  public abstract void setIsEditing(@Nullable Boolean isEditing);

  @Nullable
  public Boolean getIsEditing() {
    return mIsEditing;
  }

  public abstract void setEditEmployer(@Nullable Boolean editEmployer);

  @Nullable
  public Boolean getEditEmployer() {
    return mEditEmployer;
  }

  public abstract void setTeacher(@Nullable TeacherModel teacher);

  @Nullable
  public TeacherModel getTeacher() {
    return mTeacher;
  }

  @NonNull
  public static FragmentTeacherProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed on to inflateInternal rather than handled here, unlike the
    // view-binding classes in this package.
    return ViewDataBinding.<FragmentTeacherProfileDetailsBinding>inflateInternal(inflater, R.layout.fragment_teacher_profile_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so the view is created detached and the caller must add it to a parent.
    return ViewDataBinding.<FragmentTeacherProfileDetailsBinding>inflateInternal(inflater, R.layout.fragment_teacher_profile_details, null, false, component);
  }

  public static FragmentTeacherProfileDetailsBinding bind(@NonNull View view) {
    // Binds a view that already came from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeacherProfileDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id, which lets the library
    // pick the binding class for the view, then casts the result to this type.
    return (FragmentTeacherProfileDetailsBinding)bind(component, view, R.layout.fragment_teacher_profile_details);
  }
}
