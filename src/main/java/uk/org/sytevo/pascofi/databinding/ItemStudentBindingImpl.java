/*
 * Implements the item_student binding by keeping a bitmask of changed inputs and copying the
 * Student's admission number, full name and summary into three text views when executeBindings
 * runs. setStudent and the Student's own change notices set bits and request a rebind.
 * executeBindings takes and clears the mask under the lock, then writes only the views whose
 * inputs are dirty. The constructor marks everything dirty, so the first pass fills every view.
 */
package uk.org.sytevo.pascofi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.org.sytevo.pascofi.learner_management.entities.Student;

public class ItemStudentBindingImpl extends ItemStudentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    // bit 0: student, bit 1: student.admissionNumber, bit 2: everything
    private long mDirtyFlags = -1L;

    public ItemStudentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views into the array the private constructor reads: index 0
        // the root layout, 1 the name, 2 the admission number, 3 the summary.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStudentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 holds the Student registered in setStudent.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.admissionNumber.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all views, with null text if
        // no student has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 2 alone passes both the 0x7 and 0x5 tests in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 37 is the same id that setStudent reports through notifyPropertyChanged; any other id
        // returns false because this layout has no such variable.
        if (37 == variableId) {
            setStudent((Student) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudent(@Nullable Student Student) {
        // Registering the student under local field 0 routes its change notices to onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Student);
        this.mStudent = Student;
        synchronized(this) {
            // Bit 0 passes both mask tests in executeBindings, so all three text views refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStudent((Student) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudent(Student Student, int fieldId) {
        // fieldId 0 means the whole object changed and sets bit 0; fieldId 1 sets bit 1, which
        // refreshes only the admission number. Returning true asks for a rebind.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change arriving during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String studentAdmissionNumber = null;
        Student student = mStudent;
        String studentSummary = null;
        String studentFullName = null;

        // Example: after only an admission-number change the mask is 0x2, so 0x2 & 0x7 reads the
        // number while 0x2 & 0x5 is 0 and name and summary keep their text.
        if ((dirtyFlags & 0x7L) != 0) {
                // A null student leaves every string null, which clears the text views.
                if (student != null) {
                    // read student.admissionNumber
                    studentAdmissionNumber = student.getAdmissionNumber();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                        if (student != null) {
                            // read student.fullName
                            studentFullName = student.getFullName();
                            // read student.summary
                            studentSummary = student.getSummary();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.admissionNumber, studentAdmissionNumber);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, studentSummary);
            TextViewBindingAdapter.setText(this.name, studentFullName);
        }
    }
}
