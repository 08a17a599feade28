/*
 * Keeps the student editor dialog's input views and a Student object in step in both directions. A
 * Student passed to setStudent or setVariable is observed through slot 0, so its property changes
 * reach onChangeStudent, which ORs one bit per property into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the object's lock, calls only the getters
 * whose masks match, and pushes the values into text fields and spinners. A full invalidation also
 * attaches listeners that copy user edits back into whichever Student is current at that moment,
 * plus validation rules on several fields.
 */
package uk.org.sytevo.pascofi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.ilhasoft.support.validation.binding.LengthBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.databinding.DataBindingAdaptersKt;
import uk.org.sytevo.pascofi.common.views.DateInputView;
import uk.org.sytevo.pascofi.common.views.MaterialSpinner;
import uk.org.sytevo.pascofi.learner_management.entities.Student;
import uk.org.sytevo.pascofi.learner_management.models.AssessmentLevel;
import uk.org.sytevo.pascofi.learner_management.models.AssessmentOther;
import uk.org.sytevo.pascofi.learner_management.models.Gender;
import uk.org.sytevo.pascofi.learner_management.models.GuardianRelationship;

/**
 * Holds the dialog's views at bindings indexes 0 to 36 and the mDirtyFlags word. setStudent,
 * invalidateAll, onChangeStudent and executeBindings all read or write that word inside
 * synchronized(this).
 */
public class DialogStudentEditorBindingImpl extends DialogStudentEditorBinding  {

    /**
     * Null because this layout has no included binding layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at the index
        // given here. They use indexes 23 to 36, after the 0 to 22 taken by views with bound
        // expressions, so mapBindings is asked for 37 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 23);
        sViewsWithIds.put(R.id.admission_number, 24);
        sViewsWithIds.put(R.id.admissions_guideline, 25);
        sViewsWithIds.put(R.id.first_name, 26);
        sViewsWithIds.put(R.id.name_guideline, 27);
        sViewsWithIds.put(R.id.last_name, 28);
        sViewsWithIds.put(R.id.other_separator, 29);
        sViewsWithIds.put(R.id.classListSpinner, 30);
        sViewsWithIds.put(R.id.guardian_name_guideline, 31);
        sViewsWithIds.put(R.id.guardian_info_guideline, 32);
        sViewsWithIds.put(R.id.guardian_info2_guideline, 33);
        sViewsWithIds.put(R.id.cancel_button, 34);
        sViewsWithIds.put(R.id.button_guideline, 35);
        sViewsWithIds.put(R.id.save_button, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These are views at indexes 1 to 22 that the superclass has no field for. mboundView1, 3, 4
     * and 5 show admissionNumber, idNumber, firstName and lastName, and mboundView15 to
     * mboundView22 show the guardian properties.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView15;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView16;
    /**
     * This spinner holds the guardian gender. It is read and written through
     * DataBindingAdaptersKt.getGender and setGender rather than through its selected value.
     */
    @NonNull
    private final uk.org.sytevo.pascofi.common.views.MaterialSpinner mboundView17;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView18;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView19;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView20;
    /**
     * This spinner holds the guardian relationship; its listener casts the selected value to
     * GuardianRelationship.
     */
    @NonNull
    private final uk.org.sytevo.pascofi.common.views.MaterialSpinner mboundView21;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView22;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    /**
     * mboundView6 receives an empty-value rule in executeBindings but no Student value and no
     * listener.
     */
    @NonNull
    private final uk.org.sytevo.pascofi.common.views.MaterialSpinner mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener cognitionSpinnerselectedValueAttrChanged = new InverseBindingListener() {
        // Runs when the cognition spinner reports a new selection. mStudent is copied to a local
        // so the null check and the write see the same object; with no Student the selection is
        // simply dropped. The cast throws ClassCastException if the spinner holds a value that is
        // not an AssessmentLevel.
        @Override
        public void onChange() {
            Object selectedValue = cognitionSpinner.getSelectedValue();
            Student student = mStudent;
            if (student != null) {
                student.setAssessmentCognition((AssessmentLevel) selectedValue);
            }
        }
    };
    /**
     * This listener writes to setAssessmentCommunication. If the Student then reports that
     * property, the 0x400 bit carries the value back to this spinner.
     */
    private InverseBindingListener communicationSpinnerselectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            Object selectedValue = communicationSpinner.getSelectedValue();
            Student student = mStudent;
            if (student != null) {
                student.setAssessmentCommunication((AssessmentLevel) selectedValue);
            }
        }
    };
    /**
     * Hearing uses the same pattern, and its property bit is 0x100.
     */
    private InverseBindingListener hearingSpinnerselectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            Object selectedValue = hearingSpinner.getSelectedValue();
            Student student = mStudent;
            if (student != null) {
                student.setAssessmentHearing((AssessmentLevel) selectedValue);
            }
        }
    };
    /**
     * Each text listener reads its field with TextViewBindingAdapter.getTextString and stores the
     * string on the current Student. This one feeds the guardian first name, which is refreshed
     * back through bit 0x1000.
     */
    private InverseBindingListener mboundView15androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView15);
            Student student = mStudent;
            if (student != null) {
                student.setGuardianFirstName(text);
            }
        }
    };
    private InverseBindingListener mboundView16androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView16);
            Student student = mStudent;
            if (student != null) {
                student.setGuardianLastName(text);
            }
        }
    };
    /**
     * No cast happens here because getGender already returns a Gender, and whatever it returns,
     * null included, is passed to setGuardianGender.
     */
    private InverseBindingListener mboundView17selectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            Gender gender = DataBindingAdaptersKt.getGender(mboundView17);
            Student student = mStudent;
            if (student != null) {
                student.setGuardianGender(gender);
            }
        }
    };
    /**
     * This listener feeds the guardian id number, which is refreshed through bit 0x8000 (field id
     * 21).
     */
    private InverseBindingListener mboundView18androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView18);
            Student student = mStudent;
            if (student != null) {
                student.setGuardianIdNumber(text);
            }
        }
    };
    /**
     * This listener feeds guardian phone 1, which is refreshed through bit 0x10000 (field id 23).
     */
    private InverseBindingListener mboundView19androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView19);
            Student student = mStudent;
            if (student != null) {
                student.setGuardianPhone1(text);
            }
        }
    };
    /**
     * This listener feeds guardian phone 2, which is refreshed through bit 0x20000 (field id 24).
     */
    private InverseBindingListener mboundView20androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView20);
            Student student = mStudent;
            if (student != null) {
                student.setGuardianPhone2(text);
            }
        }
    };
    /**
     * The cast to GuardianRelationship throws ClassCastException if the spinner holds another
     * type; the property is refreshed through bit 0x40000.
     */
    private InverseBindingListener mboundView21selectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            Object selectedValue = mboundView21.getSelectedValue();
            Student student = mStudent;
            if (student != null) {
                student.setGuardianRelationship((GuardianRelationship) selectedValue);
            }
        }
    };
    /**
     * This listener feeds the guardian address, which is refreshed through bit 0x80000 (field id
     * 18).
     */
    private InverseBindingListener mboundView22androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView22);
            Student student = mStudent;
            if (student != null) {
                student.setGuardianAddress(text);
            }
        }
    };
    /**
     * mboundView3 is the field that shows idNumber, so its edits go to setIdNumber and return
     * through bit 0x4.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView3);
            Student student = mStudent;
            if (student != null) {
                student.setIdNumber(text);
            }
        }
    };
    /**
     * First-name edits go to setFirstName and return through bit 0x8; this field also has an empty
     * check attached in executeBindings.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView4);
            Student student = mStudent;
            if (student != null) {
                student.setFirstName(text);
            }
        }
    };
    /**
     * Last-name edits go to setLastName and return through bit 0x10; this field also has an empty
     * check attached in executeBindings.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView5);
            Student student = mStudent;
            if (student != null) {
                student.setLastName(text);
            }
        }
    };
    /**
     * Mobility uses the same pattern, and its property bit is 0x40.
     */
    private InverseBindingListener mobilitySpinnerselectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            Object selectedValue = mobilitySpinner.getSelectedValue();
            Student student = mStudent;
            if (student != null) {
                student.setAssessmentMobility((AssessmentLevel) selectedValue);
            }
        }
    };
    /**
     * Unlike the other assessment spinners, this one casts to AssessmentOther rather than
     * AssessmentLevel.
     */
    private InverseBindingListener otherConditionsSpinnerselectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            Object selectedValue = otherConditionsSpinner.getSelectedValue();
            Student student = mStudent;
            if (student != null) {
                student.setAssessmentOther((AssessmentOther) selectedValue);
            }
        }
    };
    /**
     * Self care uses the same pattern, and its property bit is 0x80.
     */
    private InverseBindingListener selfCareSpinnerselectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            Object selectedValue = selfCareSpinner.getSelectedValue();
            Student student = mStudent;
            if (student != null) {
                student.setAssessmentSelfCare((AssessmentLevel) selectedValue);
            }
        }
    };
    /**
     * Vision uses the same pattern, and its property bit is 0x20.
     */
    private InverseBindingListener visionSpinnerselectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            Object selectedValue = visionSpinner.getSelectedValue();
            Student student = mStudent;
            if (student != null) {
                student.setAssessmentVision((AssessmentLevel) selectedValue);
            }
        }
    };

    public DialogStudentEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 37-slot array. Tagged bound views go to
        // indexes 0 to 22, and the views listed in sViewsWithIds go to 23 to 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private DialogStudentEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to reserve a single observable slot, the one setStudent
        // registers the Student in. The views are picked by index, so the argument order must
        // match the superclass constructor and the indexes in sViewsWithIds; if a view lands at a
        // different index, its cast throws ClassCastException.
        super(bindingComponent, root, 1
            , (DateInputView) bindings[2]
            , (TextInputLayout) bindings[24]
            , (Guideline) bindings[25]
            , (Guideline) bindings[35]
            , (MaterialButton) bindings[34]
            , (MaterialSpinner) bindings[30]
            , (MaterialSpinner) bindings[12]
            , (MaterialSpinner) bindings[13]
            , (DateInputView) bindings[7]
            , (TextInputLayout) bindings[26]
            , (Guideline) bindings[33]
            , (Guideline) bindings[32]
            , (Guideline) bindings[31]
            , (MaterialSpinner) bindings[11]
            , (TextInputLayout) bindings[28]
            , (MaterialSpinner) bindings[9]
            , (Guideline) bindings[27]
            , (NestedScrollView) bindings[23]
            , (MaterialSpinner) bindings[14]
            , (Guideline) bindings[29]
            , (MaterialButton) bindings[36]
            , (MaterialSpinner) bindings[10]
            , (MaterialSpinner) bindings[8]
            );
        // These calls remove the marker tags that mapBindings used to find each bound view,
        // leaving the views' tags empty.
        this.admissionDate.setTag(null);
        this.cognitionSpinner.setTag(null);
        this.communicationSpinner.setTag(null);
        this.dateOfBirth.setTag(null);
        this.hearingSpinner.setTag(null);
        // Index 0 is the root RelativeLayout.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (TextInputEditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextInputEditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (MaterialSpinner) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextInputEditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextInputEditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextInputEditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (MaterialSpinner) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextInputEditText) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (MaterialSpinner) bindings[6];
        this.mboundView6.setTag(null);
        this.mobilitySpinner.setTag(null);
        this.otherConditionsSpinner.setTag(null);
        this.selfCareSpinner.setTag(null);
        this.visionSpinner.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // The mDirtyFlags initializer has already run and set the word to all ones; invalidateAll
        // narrows it to 0x100000 and requests a rebind. Every read and write mask includes
        // 0x100000, so the first executeBindings attaches listeners and rules and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending property bits are dropped here, which loses nothing because 0x100000
                // alone already matches every mask in executeBindings.
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. No included bindings need
            // checking because sIncludes is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the id this layout uses for its student variable. Any other id returns false and
        // changes nothing, while a non-Student object passed with id 37 throws ClassCastException
        // at the cast.
        if (37 == variableId) {
            setStudent((uk.org.sytevo.pascofi.learner_management.entities.Student) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStudent(@Nullable uk.org.sytevo.pascofi.learner_management.entities.Student Student) {
        // Slot 0 is switched to the new Student before the field is written. Any previous Student
        // stops being observed, so its later changes no longer set bits here, and a null Student
        // leaves the slot unregistered.
        updateRegistration(0, Student);
        this.mStudent = Student;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so replacing the Student refreshes every bound
            // view. When the Student is null, each view is given null.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the student variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot in use. For any other local id this method returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeStudent((uk.org.sytevo.pascofi.learner_management.entities.Student) object, fieldId);
        }
        return false;
    }
    // Maps a changed Student property id to the dirty flag bit of the views showing it
    private boolean onChangeStudent(uk.org.sytevo.pascofi.learner_management.entities.Student Student, int fieldId) {
        // Each branch sets exactly one bit and returns true so that the base class requests a
        // rebind; an unknown field id returns false and changes nothing. Field id 0 sets 0x1, the
        // same bit setStudent uses, so it refreshes every view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 18) {
            // 0x80000 is the highest property bit; the 0x100000 bit above it is used only by
            // invalidateAll.
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated sets fresh bits and requests another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null. If the Student is null, no getter runs and each updated view
        // is given null.
        java.lang.String studentIdNumber = null;
        uk.org.sytevo.pascofi.learner_management.models.AssessmentLevel studentAssessmentVision = null;
        java.lang.String studentGuardianFirstName = null;
        uk.org.sytevo.pascofi.learner_management.models.AssessmentOther studentAssessmentOther = null;
        java.lang.String studentFirstName = null;
        java.lang.String studentGuardianIdNumber = null;
        uk.org.sytevo.pascofi.learner_management.models.Gender studentGuardianGender = null;
        uk.org.sytevo.pascofi.learner_management.models.AssessmentLevel studentAssessmentSelfCare = null;
        uk.org.sytevo.pascofi.learner_management.models.AssessmentLevel studentAssessmentCognition = null;
        java.lang.String studentGuardianAddress = null;
        java.lang.String studentGuardianLastName = null;
        uk.org.sytevo.pascofi.learner_management.models.GuardianRelationship studentGuardianRelationship = null;
        java.lang.String studentGuardianPhone2 = null;
        java.lang.String studentLastName = null;
        uk.org.sytevo.pascofi.learner_management.models.AssessmentLevel studentAssessmentMobility = null;
        java.lang.String studentAdmissionNumber = null;
        uk.org.sytevo.pascofi.learner_management.models.AssessmentLevel studentAssessmentCommunication = null;
        uk.org.sytevo.pascofi.learner_management.models.AssessmentLevel studentAssessmentHearing = null;
        java.lang.String studentGuardianPhone1 = null;
        // mStudent is read once, so one pass never mixes values from two different Students.
        uk.org.sytevo.pascofi.learner_management.entities.Student student = mStudent;

        // 0x1fffff covers every bit this class sets, from 0x1 up to 0x100000.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // Each read mask is 0x100000, plus 0x1, plus the property's own bit. For example, a
            // guardianAddress change sets only 0x80000; 0x80000 & 0x180001 is non-zero while every
            // other mask gives zero, so only this getter and the mboundView22 update run.
            if (((dirtyFlags & 0x180001L) != 0) && (student != null)) {
                // read student.guardianAddress
                studentGuardianAddress = student.getGuardianAddress();
            }
            if (((dirtyFlags & 0x102001L) != 0) && (student != null)) {
                // read student.guardianLastName
                studentGuardianLastName = student.getGuardianLastName();
            }
            if (((dirtyFlags & 0x140001L) != 0) && (student != null)) {
                // read student.guardianRelationship
                studentGuardianRelationship = student.getGuardianRelationship();
            }
            if (((dirtyFlags & 0x120001L) != 0) && (student != null)) {
                // read student.guardianPhone2
                studentGuardianPhone2 = student.getGuardianPhone2();
            }
            // The 0x2 bit in this mask comes from field id 1.
            if (((dirtyFlags & 0x100003L) != 0) && (student != null)) {
                // read student.admissionNumber
                studentAdmissionNumber = student.getAdmissionNumber();
            }
            if (((dirtyFlags & 0x100005L) != 0) && (student != null)) {
                // read student.idNumber
                studentIdNumber = student.getIdNumber();
            }
            if (((dirtyFlags & 0x100009L) != 0) && (student != null)) {
                // read student.firstName
                studentFirstName = student.getFirstName();
            }
            if (((dirtyFlags & 0x100011L) != 0) && (student != null)) {
                // read student.lastName
                studentLastName = student.getLastName();
            }
            if (((dirtyFlags & 0x100021L) != 0) && (student != null)) {
                // read student.assessmentVision
                studentAssessmentVision = student.getAssessmentVision();
            }
            if (((dirtyFlags & 0x100041L) != 0) && (student != null)) {
                // read student.assessmentMobility
                studentAssessmentMobility = student.getAssessmentMobility();
            }
            if (((dirtyFlags & 0x100081L) != 0) && (student != null)) {
                // read student.assessmentSelfCare
                studentAssessmentSelfCare = student.getAssessmentSelfCare();
            }
            if (((dirtyFlags & 0x100101L) != 0) && (student != null)) {
                // read student.assessmentHearing
                studentAssessmentHearing = student.getAssessmentHearing();
            }
            if (((dirtyFlags & 0x100201L) != 0) && (student != null)) {
                // read student.assessmentCognition
                studentAssessmentCognition = student.getAssessmentCognition();
            }
            if (((dirtyFlags & 0x100401L) != 0) && (student != null)) {
                // read student.assessmentCommunication
                studentAssessmentCommunication = student.getAssessmentCommunication();
            }
            if (((dirtyFlags & 0x100801L) != 0) && (student != null)) {
                // read student.assessmentOther
                studentAssessmentOther = student.getAssessmentOther();
            }
            if (((dirtyFlags & 0x101001L) != 0) && (student != null)) {
                // read student.guardianFirstName
                studentGuardianFirstName = student.getGuardianFirstName();
            }
            if (((dirtyFlags & 0x104001L) != 0) && (student != null)) {
                // read student.guardianGender
                studentGuardianGender = student.getGuardianGender();
            }
            if (((dirtyFlags & 0x108001L) != 0) && (student != null)) {
                // read student.guardianIdNumber
                studentGuardianIdNumber = student.getGuardianIdNumber();
            }
            if (((dirtyFlags & 0x110001L) != 0) && (student != null)) {
                // read student.guardianPhone1
                studentGuardianPhone1 = student.getGuardianPhone1();
            }
        }
        // This block runs only after invalidateAll, never for a property change alone. The
        // listeners are fields that are never reassigned, so attaching them on each full
        // invalidation is enough.
        if ((dirtyFlags & 0x100000L) != 0) {

            // admissionDate and dateOfBirth receive only this empty-value rule; this class binds
            // no Student value to them.
            uk.org.sytevo.pascofi.common.views.DateInputView.bindingEmpty(this.admissionDate, true, (java.lang.String)null, true);
            this.cognitionSpinner.setSelectedValueChangeListener(cognitionSpinnerselectedValueAttrChanged);
            uk.org.sytevo.pascofi.common.views.MaterialSpinner.bindingEmpty(this.cognitionSpinner, true, null, true);
            this.communicationSpinner.setSelectedValueChangeListener(communicationSpinnerselectedValueAttrChanged);
            uk.org.sytevo.pascofi.common.views.MaterialSpinner.bindingEmpty(this.communicationSpinner, true, null, true);
            uk.org.sytevo.pascofi.common.views.DateInputView.bindingEmpty(this.dateOfBirth, true, (java.lang.String)null, true);
            this.hearingSpinner.setSelectedValueChangeListener(hearingSpinnerselectedValueAttrChanged);
            uk.org.sytevo.pascofi.common.views.MaterialSpinner.bindingEmpty(this.hearingSpinner, true, null, true);
            // mboundView1 shows admissionNumber and gets a minimum length of 3 and a maximum
            // length of 30 characters through LengthBindings.
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingMinLength(this.mboundView1, 3, (java.lang.String)null, true);
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingMaxLength(this.mboundView1, 30, (java.lang.String)null, false);
            // The three callback slots are null and only the attribute-change listener is passed.
            // TextViewBindingAdapter calls it on each text change, and that copies the text into
            // the Student.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
            // The gender spinner gets a listener but, unlike mboundView21, no empty-value rule.
            this.mboundView17.setSelectedValueChangeListener(mboundView17selectedValueAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView18, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView18androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView19, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView19androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView20, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView20androidTextAttrChanged);
            this.mboundView21.setSelectedValueChangeListener(mboundView21selectedValueAttrChanged);
            uk.org.sytevo.pascofi.common.views.MaterialSpinner.bindingEmpty(this.mboundView21, true, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView22, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView22androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            // The first-name and last-name fields get the LengthBindings empty check before their
            // text watchers are attached.
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingEmpty(this.mboundView4, true, (java.lang.String)null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingEmpty(this.mboundView5, true, (java.lang.String)null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            // mboundView6 gets only the empty-value rule here.
            uk.org.sytevo.pascofi.common.views.MaterialSpinner.bindingEmpty(this.mboundView6, true, null, true);
            this.mobilitySpinner.setSelectedValueChangeListener(mobilitySpinnerselectedValueAttrChanged);
            uk.org.sytevo.pascofi.common.views.MaterialSpinner.bindingEmpty(this.mobilitySpinner, true, null, true);
            this.otherConditionsSpinner.setSelectedValueChangeListener(otherConditionsSpinnerselectedValueAttrChanged);
            uk.org.sytevo.pascofi.common.views.MaterialSpinner.bindingEmpty(this.otherConditionsSpinner, true, null, true);
            this.selfCareSpinner.setSelectedValueChangeListener(selfCareSpinnerselectedValueAttrChanged);
            uk.org.sytevo.pascofi.common.views.MaterialSpinner.bindingEmpty(this.selfCareSpinner, true, null, true);
            this.visionSpinner.setSelectedValueChangeListener(visionSpinnerselectedValueAttrChanged);
            uk.org.sytevo.pascofi.common.views.MaterialSpinner.bindingEmpty(this.visionSpinner, true, null, true);
        }
        // The writes use the same masks as the reads, so a view is written only when its value was
        // just read. Views whose property did not change keep whatever the user has typed.
        if ((dirtyFlags & 0x100201L) != 0) {

            this.cognitionSpinner.setSelectedValue(studentAssessmentCognition);
        }
        if ((dirtyFlags & 0x100401L) != 0) {

            this.communicationSpinner.setSelectedValue(studentAssessmentCommunication);
        }
        if ((dirtyFlags & 0x100101L) != 0) {

            this.hearingSpinner.setSelectedValue(studentAssessmentHearing);
        }
        // The 0x100003 mask pairs mboundView1 with the admissionNumber read and its 0x2 bit.
        if ((dirtyFlags & 0x100003L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, studentAdmissionNumber);
        }
        // TextViewBindingAdapter.setText returns early when the new text matches the current text.
        // An edit that is copied into the Student and echoed back therefore does not rewrite the
        // field.
        if ((dirtyFlags & 0x101001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, studentGuardianFirstName);
        }
        if ((dirtyFlags & 0x102001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, studentGuardianLastName);
        }
        if ((dirtyFlags & 0x104001L) != 0) {

            // setGender is the counterpart of the getGender call in this spinner's listener.
            uk.org.sytevo.pascofi.common.databinding.DataBindingAdaptersKt.setGender(this.mboundView17, studentGuardianGender);
        }
        if ((dirtyFlags & 0x108001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, studentGuardianIdNumber);
        }
        if ((dirtyFlags & 0x110001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, studentGuardianPhone1);
        }
        if ((dirtyFlags & 0x120001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, studentGuardianPhone2);
        }
        if ((dirtyFlags & 0x140001L) != 0) {

            // The relationship value goes to the spinner uncast, while the listener casts on the
            // way back.
            this.mboundView21.setSelectedValue(studentGuardianRelationship);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, studentGuardianAddress);
        }
        // mboundView3 shows idNumber and follows the 0x4 bit.
        if ((dirtyFlags & 0x100005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, studentIdNumber);
        }
        if ((dirtyFlags & 0x100009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, studentFirstName);
        }
        if ((dirtyFlags & 0x100011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, studentLastName);
        }
        if ((dirtyFlags & 0x100041L) != 0) {

            this.mobilitySpinner.setSelectedValue(studentAssessmentMobility);
        }
        if ((dirtyFlags & 0x100801L) != 0) {

            this.otherConditionsSpinner.setSelectedValue(studentAssessmentOther);
        }
        if ((dirtyFlags & 0x100081L) != 0) {

            this.selfCareSpinner.setSelectedValue(studentAssessmentSelfCare);
        }
        if ((dirtyFlags & 0x100021L) != 0) {

            // This is the last write of the pass. The flags it relied on were already cleared at
            // the start, so only changes made after that point will cause another pass.
            this.visionSpinner.setSelectedValue(studentAssessmentVision);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
