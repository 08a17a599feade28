/*
 * Fills the three text views of a navigation drawer header from an AuthenticationResponse, walking
 * from the response's data to its user and school to show the name, school name and username.
 * setUserData stores the response, sets dirty bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x2. executeBindings later takes and clears the flags under the object's lock and
 * rewrites all three views if either bit is set. The parent's root and image views come from array
 * slots 4 and 5 by resource id, while slots 0 to 3 hold the card and three text views.
 */
package uk.org.sytevo.pascofi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.login.AuthenticationResponse;

public class NavDrawerHeaderBindingImpl extends NavDrawerHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids send the header root and image views to array slots 4 and 5, which the private
        // constructor casts to LinearLayout and ImageView; the count of 6 passed to mapBindings
        // must cover them.
        sViewsWithIds.put(R.id.navDrawerHeaderRoot, 4);
        sViewsWithIds.put(R.id.navHeaderImage, 5);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public NavDrawerHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array of views from the root layout, and the private
        // constructor picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NavDrawerHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Setting the 0x2 flag here makes the first binding pass write all three texts even if
        // setUserData is never called, in which case each text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones start value and any earlier bits; 0x2
                // alone is enough because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including a 0x1 from setUserData not yet consumed, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the only variable id accepted, the same id setUserData passes to
        // notifyPropertyChanged; a value of another type throws ClassCastException at the cast,
        // and any other id returns false.
        if (41 == variableId) {
            setUserData((AuthenticationResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserData(@Nullable AuthenticationResponse UserData) {
        this.mUserData = UserData;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setUserData call during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthenticationResponse userData = mUserData;
        String userDataDataSchoolSchoolName = null;
        String userDataDataUserUsername = null;
        String userDataDataUserName = null;
        AuthenticationResponse.Data userDataData = null;
        AuthenticationResponse.School userDataDataSchool = null;
        AuthenticationResponse.User userDataDataUser = null;

        // Each link of userData.data.school and userData.data.user is read only when the one
        // before is non-null, so a missing piece leaves its strings null instead of throwing.
        // Example: data present but school null sets name and username while the school name text
        // becomes null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (userData != null) {
                    // read userData.data
                    userDataData = userData.getData();
                }
                if (userDataData != null) {
                    // read userData.data.school
                    userDataDataSchool = userDataData.getSchool();
                    // read userData.data.user
                    userDataDataUser = userDataData.getUser();
                }
                if (userDataDataSchool != null) {
                    // read userData.data.school.schoolName
                    userDataDataSchoolSchoolName = userDataDataSchool.getSchoolName();
                }
                if (userDataDataUser != null) {
                    userDataDataUserUsername = userDataDataUser.getUsername();
                    userDataDataUserName = userDataDataUser.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 shows the user's name, mboundView2 the school name and mboundView3 the
            // username.
            TextViewBindingAdapter.setText(this.mboundView1, userDataDataUserName);
            TextViewBindingAdapter.setText(this.mboundView2, userDataDataSchoolSchoolName);
            TextViewBindingAdapter.setText(this.mboundView3, userDataDataUserUsername);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here (local field count 0), so this always returns
        // false.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userData
        flag 1 (0x2L): null
    flag mapping end*/
}
