/*
 * Binds a teacher profile screen to a TeacherModel and three Boolean flags. It pushes model values
 * into text fields, and it turns the flags into enabled and visibility states on the views. Each
 * setter stores its value, sets a bit in mDirtyFlags under a lock and asks for a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose masks
 * intersect them. Eight text fields carry inverse listeners that copy typed text back into the
 * current teacher, so edits flow from view to model while setTeacher flows from model to view.
 * Construction maps the view tree into a 47-slot array, hands the views to the superclass and
 * calls invalidateAll, so the first pass applies every binding, including the text watchers that
 * are attached only on a full pass.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import br.com.ilhasoft.support.validation.binding.LengthBindings;

import uk.org.sytevo.pascofi.R;

/**
 * Concrete binding for the teacher profile details layout; the view fields and the m-prefixed
 * variable fields it reads and writes are inherited from the abstract parent, since they are used
 * here but not declared.
 */
public class FragmentTeacherProfileDetailsBindingImpl extends FragmentTeacherProfileDetailsBinding  {

    /**
     * Stays null because the layout includes no other binding layouts; it is passed to mapBindings
     * unchanged.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each id-only view to its slot in the bindings array so mapBindings
     * can place it; slots 25 to 46 come from this table, while slots 0 to 24 hold views that carry
     * binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index must match a cast in the private constructor; for example, bt_edit goes to
        // slot 44, which the constructor passes as the first MaterialButton, so changing one side
        // alone would cast the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvPersonSection, 25);
        sViewsWithIds.put(R.id.guideline1, 26);
        sViewsWithIds.put(R.id.etSex, 27);
        sViewsWithIds.put(R.id.clRow2, 28);
        sViewsWithIds.put(R.id.guideline2, 29);
        sViewsWithIds.put(R.id.etNin, 30);
        sViewsWithIds.put(R.id.etDob, 31);
        sViewsWithIds.put(R.id.cvTeacherSection, 32);
        sViewsWithIds.put(R.id.guideline3, 33);
        sViewsWithIds.put(R.id.etEmploymentStatus, 34);
        sViewsWithIds.put(R.id.guideline6, 35);
        sViewsWithIds.put(R.id.etStartDate, 36);
        sViewsWithIds.put(R.id.etEndDate, 37);
        sViewsWithIds.put(R.id.tlEndReasonOther, 38);
        sViewsWithIds.put(R.id.cvContactSection, 39);
        sViewsWithIds.put(R.id.clContactRow1, 40);
        sViewsWithIds.put(R.id.guideline4, 41);
        sViewsWithIds.put(R.id.clContactRow2, 42);
        sViewsWithIds.put(R.id.guideline5, 43);
        sViewsWithIds.put(R.id.bt_edit, 44);
        sViewsWithIds.put(R.id.bt_save, 45);
        sViewsWithIds.put(R.id.bt_remove, 46);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView boundScrollView;
    // listeners
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etAddress's text changes, once setTextWatcher has attached it on a full pass;
        // the text is read as a String and written to whichever teacher is bound at that moment.
        @Override
        public void onChange() {
            // Inverse of teacher.address
            //         is teacher.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // teacher
            uk.org.sytevo.pascofi.teacher_management.models.TeacherModel teacher = mTeacher;
            // teacher != null
            boolean teacherJavaLangObjectNull = false;



            teacherJavaLangObjectNull = (teacher) != (null);
            // With no teacher bound, the typed address is dropped and stored nowhere, so text
            // entered before setTeacher never reaches a model.
            if (teacherJavaLangObjectNull) {




                // Writing to the model does not schedule a rebind, since onFieldChange tracks no
                // fields of the teacher.
                teacher.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Same null-guarded copy as the address listener, but for etEmail; with a null teacher the
        // change is dropped.
        @Override
        public void onChange() {
            // Inverse of teacher.email
            //         is teacher.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // teacher
            uk.org.sytevo.pascofi.teacher_management.models.TeacherModel teacher = mTeacher;
            // teacher != null
            boolean teacherJavaLangObjectNull = false;



            teacherJavaLangObjectNull = (teacher) != (null);
            if (teacherJavaLangObjectNull) {




                teacher.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etEndReasonOtherandroidTextAttrChanged = new InverseBindingListener() {
        // Any text change that reaches etEndReasonOther runs this, including a setText during a
        // rebind, even while executeBindings has disabled the field.
        @Override
        public void onChange() {
            // Inverse of teacher.end_reason_other
            //         is teacher.setEnd_reason_other((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEndReasonOther);
            // teacher
            uk.org.sytevo.pascofi.teacher_management.models.TeacherModel teacher = mTeacher;
            // teacher != null
            boolean teacherJavaLangObjectNull = false;



            teacherJavaLangObjectNull = (teacher) != (null);
            if (teacherJavaLangObjectNull) {




                teacher.setEnd_reason_other(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        // Keeps no state of its own and reads mTeacher afresh on each change, so after setTeacher
        // swaps the model, later first-name edits go to the new one.
        @Override
        public void onChange() {
            // Inverse of teacher.first_name
            //         is teacher.setFirst_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstName);
            // teacher
            uk.org.sytevo.pascofi.teacher_management.models.TeacherModel teacher = mTeacher;
            // teacher != null
            boolean teacherJavaLangObjectNull = false;



            teacherJavaLangObjectNull = (teacher) != (null);
            if (teacherJavaLangObjectNull) {




                teacher.setFirst_name(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etLastNameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies last-name text into the bound teacher, following the same guard as the listeners
        // above.
        @Override
        public void onChange() {
            // Inverse of teacher.last_name
            //         is teacher.setLast_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastName);
            // teacher
            uk.org.sytevo.pascofi.teacher_management.models.TeacherModel teacher = mTeacher;
            // teacher != null
            boolean teacherJavaLangObjectNull = false;



            teacherJavaLangObjectNull = (teacher) != (null);
            if (teacherJavaLangObjectNull) {




                teacher.setLast_name(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etPhone1androidTextAttrChanged = new InverseBindingListener() {
        // Feeds teacher.phone_1 from etPhone1; nothing is written when mTeacher is null.
        @Override
        public void onChange() {
            // Inverse of teacher.phone_1
            //         is teacher.setPhone_1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone1);
            // teacher
            uk.org.sytevo.pascofi.teacher_management.models.TeacherModel teacher = mTeacher;
            // teacher != null
            boolean teacherJavaLangObjectNull = false;



            teacherJavaLangObjectNull = (teacher) != (null);
            if (teacherJavaLangObjectNull) {




                teacher.setPhone_1(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etPhone2androidTextAttrChanged = new InverseBindingListener() {
        // Feeds teacher.phone_2 from etPhone2 under the same null guard.
        @Override
        public void onChange() {
            // Inverse of teacher.phone_2
            //         is teacher.setPhone_2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone2);
            // teacher
            uk.org.sytevo.pascofi.teacher_management.models.TeacherModel teacher = mTeacher;
            // teacher != null
            boolean teacherJavaLangObjectNull = false;



            teacherJavaLangObjectNull = (teacher) != (null);
            if (teacherJavaLangObjectNull) {




                teacher.setPhone_2(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etPinandroidTextAttrChanged = new InverseBindingListener() {
        // The pin text flows back even though tlPin is enabled only for a payroll teacher in edit
        // mode; the guard and the copy are the same as in the other listeners.
        @Override
        public void onChange() {
            // Inverse of teacher.pin
            //         is teacher.setPin((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPin);
            // teacher != null
            boolean teacherJavaLangObjectNull = false;
            // teacher
            uk.org.sytevo.pascofi.teacher_management.models.TeacherModel teacher = mTeacher;



            teacherJavaLangObjectNull = (teacher) != (null);
            if (teacherJavaLangObjectNull) {




                teacher.setPin(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Public entry point: mapBindings walks root and fills a 47-entry array, slot 0 being the root
     * NestedScrollView, using sViewsWithIds to place the id-only views.
     */
    public FragmentTeacherProfileDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentTeacherProfileDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to super is the count of observable local fields, which matches
        // onFieldChange tracking nothing; the casts that follow must stay in the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[44]
            , (com.google.android.material.button.MaterialButton) bindings[46]
            , (com.google.android.material.button.MaterialButton) bindings[45]
            , (android.widget.CheckBox) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[39]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , (uk.org.sytevo.pascofi.common.views.MaterialSpinner) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[37]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            );
        // Clears the tags on the bound views that mapBindings used as markers while locating them.
        this.cbEndReason.setTag(null);
        this.employer.setTag(null);
        this.etAddress.setTag(null);
        this.etEmail.setTag(null);
        this.etEndReasonOther.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etPhone1.setTag(null);
        this.etPhone2.setTag(null);
        this.etPin.setTag(null);
        this.ivTeacherPortrait.setTag(null);
        // Slot 0 is the root scroll view; it is not among the views the parent constructor
        // receives, so it is stored here.
        this.boundScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.boundScrollView.setTag(null);
        this.tlAddress.setTag(null);
        this.tlDob.setTag(null);
        this.tlEmail.setTag(null);
        this.tlEmploymentStatus.setTag(null);
        this.tlEndDate.setTag(null);
        this.tlFirstName.setTag(null);
        this.tlLastName.setTag(null);
        this.tlNin.setTag(null);
        this.tlPhone1.setTag(null);
        this.tlPhone2.setTag(null);
        this.tlPin.setTag(null);
        this.tlSex.setTag(null);
        this.tlStartDate.setTag(null);
        // Links root back to this binding so the library can later find the binding from the view.
        setRootTag(root);
        // Marks the full pass dirty and schedules it, so text watchers and the fixed states are
        // set before the first display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x10, replacing any pending bits; 0x10 alone is enough because
        // every view-updating mask in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set; the bits drop to 0 only at the start of
        // executeBindings, and they start as all ones.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setIsPayrollTeacher((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setEditEmployer((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setTeacher((uk.org.sytevo.pascofi.teacher_management.models.TeacherModel) variable);
        }
        else if (27 == variableId) {
            setIsEditing((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPayrollTeacher(@Nullable java.lang.Boolean IsPayrollTeacher) {
        // The field is written before the flag so that a pass triggered by the flag sees the new
        // value; bit 0x1 drives the employer and pin visibility and the enabled states.
        this.mIsPayrollTeacher = IsPayrollTeacher;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 28 changed; requestRebind then schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setEditEmployer(@Nullable java.lang.Boolean EditEmployer) {
        this.mEditEmployer = EditEmployer;
    }
    @Override
    public void setTeacher(@Nullable uk.org.sytevo.pascofi.teacher_management.models.TeacherModel Teacher) {
        // Bit 0x4 refreshes all eight text fields; passing null blanks them because every getter
        // result stays null, and the inverse listeners stop writing until a teacher is set again.
        this.mTeacher = Teacher;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setIsEditing(@Nullable java.lang.Boolean IsEditing) {
        this.mIsEditing = IsEditing;
        synchronized(this) {
            // Bit 0x8 drives every enabled state and whether the portrait is clickable and
            // focusable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field id because no observable fields are registered, so changes
        // made inside a TeacherModel after setTeacher stay hidden until setTeacher or
        // invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a setter that runs during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so the pass works on one consistent set of values
        // even if a setter changes a field meanwhile.
        java.lang.Boolean isPayrollTeacher = mIsPayrollTeacher;
        uk.org.sytevo.pascofi.teacher_management.models.TeacherModel teacher = mTeacher;
        java.lang.Boolean isEditing = mIsEditing;
        java.lang.String teacherFirstName = null;
        // These defaults stand when a group is not dirty, but views whose mask is not hit are left
        // untouched, so the defaults are not applied to them.
        boolean isEditingBoolean = false;
        java.lang.String teacherEndReasonOther = null;
        int employerViewGONEViewVISIBLE = 0;
        boolean isPayrollTeacherBoolean = false;
        java.lang.String teacherAddress = null;
        java.lang.String teacherLastName = null;
        int tlPinViewINVISIBLEViewVISIBLE = 0;
        boolean isPayrollTeacherBooleanTrue = false;
        java.lang.String teacherEmail = null;
        java.lang.String teacherPhone1 = null;
        java.lang.String teacherPhone2 = null;
        java.lang.String teacherPin = null;
        boolean endReasonEnabled = false;
        boolean tlPinEnabled = false;

        // 0x11 means isPayrollTeacher changed or a full pass is pending; safeUnbox turns a null
        // Boolean into false, so an unset flag counts as non-payroll.
        if ((dirtyFlags & 0x11L) != 0) {


                isPayrollTeacherBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isPayrollTeacher);
                // Bits 0x20 to 0x1000 are branch markers added only to the local snapshot, never
                // to mDirtyFlags: 0x40 and 0x400 for payroll, 0x20 and 0x200 otherwise.
                if ((dirtyFlags & 0x11L) != 0) {
                    if (isPayrollTeacherBoolean) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // Example: payroll true gives employer GONE and tlPin VISIBLE; false gives
                // employer VISIBLE and tlPin INVISIBLE, which still keeps its space in the layout.
                employerViewGONEViewVISIBLE = ((isPayrollTeacherBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                tlPinViewINVISIBLEViewVISIBLE = ((isPayrollTeacherBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x14 means the teacher changed or a full pass is pending; a null teacher leaves every
        // string null, which blanks the fields below.
        if ((dirtyFlags & 0x14L) != 0) {

                if (teacher != null) {
                    // read teacher.first_name
                    teacherFirstName = teacher.getFirst_name();
                    // read teacher.end_reason_other
                    teacherEndReasonOther = teacher.getEnd_reason_other();
                    // read teacher.email
                    teacherEmail = teacher.getEmail();
                    // read teacher.phone_1
                    teacherPhone1 = teacher.getPhone_1();
                    teacherPhone2 = teacher.getPhone_2();
                    // read teacher.pin
                    teacherPin = teacher.getPin();
                    // read teacher.address
                    teacherAddress = teacher.getAddress();
                    // read teacher.last_name
                    teacherLastName = teacher.getLast_name();
                }
        }
        // 0x19 covers either flag or a full pass, because the enabled states below depend on both;
        // 0x100 and 0x1000 mark editing, 0x80 and 0x800 mark not editing.
        if ((dirtyFlags & 0x19L) != 0) {


                isEditingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isEditing);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (isEditingBoolean) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
        }

        // Runs only when editing is on, since 0x100 and 0x1000 are set above only in that branch;
        // isPayrollTeacher is unboxed again because the 0x11 block is skipped when only isEditing
        // changed.
        if ((dirtyFlags & 0x1100L) != 0) {


                isPayrollTeacherBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isPayrollTeacher);
                if ((dirtyFlags & 0x11L) != 0) {
                    if (isPayrollTeacherBoolean) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }


                if ((dirtyFlags & 0x100L) != 0) {
                    // True when the teacher is not payroll, since it compares against true; when
                    // not editing it stays false, which does no harm because endReasonEnabled
                    // ignores it then.
                    isPayrollTeacherBooleanTrue = ((isPayrollTeacherBoolean) != (true));
                }
        }


        if ((dirtyFlags & 0x19L) != 0) {
                // end reason fields only for non-payroll teachers, the pin only for payroll teachers, both only while editing
                endReasonEnabled = ((isEditingBoolean) ? (isPayrollTeacherBooleanTrue) : (false));
                // Trace: editing true with payroll false gives endReasonEnabled true and
                // tlPinEnabled false; editing false gives false for both, whatever the payroll
                // flag.
                tlPinEnabled = ((isEditingBoolean) ? (isPayrollTeacherBoolean) : (false));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The employer field shares one enabled state with the end-reason checkbox and the
            // free-text field.
            this.cbEndReason.setEnabled(endReasonEnabled);
            this.employer.setEnabled(endReasonEnabled);
            this.etEndReasonOther.setEnabled(endReasonEnabled);
            this.tlPin.setEnabled(tlPinEnabled);
        }
        // Visibility depends only on the payroll flag, so this block is skipped when only
        // isEditing changed.
        if ((dirtyFlags & 0x11L) != 0) {

            this.employer.setVisibility(employerViewGONEViewVISIBLE);
            this.tlPin.setVisibility(tlPinViewINVISIBLEViewVISIBLE);
        }
        // Text is written only when a teacher change or a full pass is pending, so a field keeps
        // what the user typed until setTeacher or invalidateAll runs again.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, teacherAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, teacherEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEndReasonOther, teacherEndReasonOther);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, teacherFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, teacherLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone1, teacherPhone1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone2, teacherPhone2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPin, teacherPin);
        }
        // 0x10 is set only by invalidateAll or the initial all-ones value, so the watchers and the
        // empty-length rules are attached on a full pass and not on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEndReasonOther, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEndReasonOtherandroidTextAttrChanged);
            // Adds the validation library's empty-length check to etFirstName; etLastName gets the
            // same call below.
            LengthBindings.bindingEmpty(this.etFirstName, true, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            LengthBindings.bindingEmpty(this.etLastName, true, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhone1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhone2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPinandroidTextAttrChanged);
            // tlEmploymentStatus is disabled on every full pass, and no other line here enables
            // it, so edit mode leaves it read-only.
            this.tlEmploymentStatus.setEnabled(false);
        }
        // 0x18 means isEditing changed or a full pass is pending; a null isEditing unboxes to
        // false, which disables all these layouts and makes the portrait neither clickable nor
        // focusable.
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivTeacherPortrait.setClickable(isEditingBoolean);
            this.ivTeacherPortrait.setFocusable(isEditingBoolean);
            this.tlAddress.setEnabled(isEditingBoolean);
            this.tlDob.setEnabled(isEditingBoolean);
            this.tlEmail.setEnabled(isEditingBoolean);
            this.tlEndDate.setEnabled(isEditingBoolean);
            this.tlFirstName.setEnabled(isEditingBoolean);
            this.tlLastName.setEnabled(isEditingBoolean);
            this.tlNin.setEnabled(isEditingBoolean);
            this.tlPhone1.setEnabled(isEditingBoolean);
            this.tlPhone2.setEnabled(isEditingBoolean);
            this.tlSex.setEnabled(isEditingBoolean);
            this.tlStartDate.setEnabled(isEditingBoolean);
        }
    }
    // dirty flag bits: 0x1 isPayrollTeacher, 0x4 teacher, 0x8 isEditing, 0x10 all bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
