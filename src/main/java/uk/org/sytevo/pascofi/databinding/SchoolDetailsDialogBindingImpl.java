/*
 * Shows eight details of an AuthenticationResponse.School in eight TextViews under a LinearLayout:
 * school code and name, cap code and name, academy code and name, region code and name. setSchool
 * stores the school, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the object's lock and, if either bit is set,
 * rereads every field and writes all eight views. No views have ids, so all nine come from
 * positions 0 to 8 of the array mapBindings fills.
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

import uk.org.sytevo.pascofi.login.AuthenticationResponse;

public class SchoolDetailsDialogBindingImpl extends SchoolDetailsDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public SchoolDetailsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers the root at index 0 and the eight text views at indexes 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SchoolDetailsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Sets the initial 0x2 flag so the first binding pass fills the views even before
        // setSchool is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones start value, leaving only bit 0x2, which lies
                // inside the 0x3 mask tested in executeBindings.
                mDirtyFlags = 0x2L;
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
        // 33 is the only id accepted, the same id setSchool passes to notifyPropertyChanged; any
        // other id returns false and leaves the school unchanged.
        if (33 == variableId) {
            setSchool((AuthenticationResponse.School) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchool(@Nullable AuthenticationResponse.School School) {
        this.mSchool = School;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step lets a setSchool call made during binding
            // set a new bit for the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthenticationResponse.School school = mSchool;
        String javaLangStringAcademyCode = null;
        int schoolAcademyCode = 0;
        String schoolRegionName = null;
        String schoolCapName = null;
        int schoolCapCode = 0;
        String javaLangStringSchoolCode = null;
        String schoolAcademyName = null;
        int schoolRegionCode = 0;
        String javaLangStringCapCode = null;
        String javaLangStringRegionCode = null;
        String schoolSchoolName = null;

        // The int codes are converted to text after the null check. With a null school, the cap,
        // academy and region views therefore show "0", while the school code and the three names
        // are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                // The school code is read as a String, unlike the other three codes, so it goes
                // straight to its view without conversion.
                if (school != null) {
                    // read school.academyCode
                    schoolAcademyCode = school.getAcademyCode();
                    // read school.capCode
                    schoolCapCode = school.getCapCode();
                    // read school.capName
                    schoolCapName = school.getCapName();
                    // read school.schoolCode
                    javaLangStringSchoolCode = school.getSchoolCode();
                    // read school.regionCode
                    schoolRegionCode = school.getRegionCode();
                    // read school.schoolName
                    schoolSchoolName = school.getSchoolName();
                    // read school.academyName
                    schoolAcademyName = school.getAcademyName();
                    // read school.regionName
                    schoolRegionName = school.getRegionName();
                }

                // read Integer.toString(school.academyCode)
                javaLangStringAcademyCode = Integer.toString(schoolAcademyCode);
                // read Integer.toString(school.capCode)
                javaLangStringCapCode = Integer.toString(schoolCapCode);
                // read Integer.toString(school.regionCode)
                javaLangStringRegionCode = Integer.toString(schoolRegionCode);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each code and name pair sits in neighbouring views: school in 1 and 2, cap in 3 and
            // 4, academy in 5 and 6, region in 7 and 8.
            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringSchoolCode);
            TextViewBindingAdapter.setText(this.mboundView2, schoolSchoolName);
            TextViewBindingAdapter.setText(this.mboundView3, javaLangStringCapCode);
            TextViewBindingAdapter.setText(this.mboundView4, schoolCapName);
            TextViewBindingAdapter.setText(this.mboundView5, javaLangStringAcademyCode);
            TextViewBindingAdapter.setText(this.mboundView6, schoolAcademyName);
            TextViewBindingAdapter.setText(this.mboundView7, javaLangStringRegionCode);
            TextViewBindingAdapter.setText(this.mboundView8, schoolRegionName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): school
        flag 1 (0x2L): null
    flag mapping end*/
}
