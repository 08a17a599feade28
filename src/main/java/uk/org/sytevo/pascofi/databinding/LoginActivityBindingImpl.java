/*
 * Keeps an AuthenticationForm and the username and password fields in two-way sync. setForm and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then clears the bits
 * under the lock and copies the form's values into the fields; on a full invalidation it also
 * installs length limits and text watchers. The watchers call the inverse listeners, which read
 * the field text and write it back to whichever form is current.
 */
package uk.org.sytevo.pascofi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.ilhasoft.support.validation.binding.LengthBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.views.MaterialSpinner;
import uk.org.sytevo.pascofi.login.AuthenticationForm;

  public class LoginActivityBindingImpl extends LoginActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 13-entry bindings array, which covers slots 3 to
        // 12. Slot 0 (the root) and slots 1 and 2 (the two edit fields) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.tvHeaderSignIn, 4);
        sViewsWithIds.put(R.id.input_container, 5);
        sViewsWithIds.put(R.id.tlUsername, 6);
        sViewsWithIds.put(R.id.tlPassword, 7);
        sViewsWithIds.put(R.id.langOptions, 8);
        sViewsWithIds.put(R.id.btn_signIn, 9);
        sViewsWithIds.put(R.id.btn_forgot_password, 10);
        sViewsWithIds.put(R.id.appVersion, 11);
        sViewsWithIds.put(R.id.btnCheckForUpdate, 12);
    }
    @NonNull
    private final ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.password
            //         is form.setPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // form != null
            boolean formJavaLangObjectNull = false;
            // form
            AuthenticationForm form = mForm;

            // With no form set, the typed password is not stored anywhere and remains only in the
            // field.
            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {
                form.setPassword(((String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener etUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of form.username
            //         is form.setUsername((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etUsername);
            // localize variables for thread safety
            // form != null
            boolean formJavaLangObjectNull = false;
            // form
            AuthenticationForm form = mForm;

            // Uses the same null guard as the password listener, so username edits made while no
            // form is set stay only in the field.
            formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {
                form.setUsername(((String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
    public LoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 13-slot array using sViewsWithIds; the private
        // constructor then casts each view out of its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false, so no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (MaterialButton) bindings[12]
            , (MaterialButton) bindings[10]
            , (MaterialButton) bindings[9]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[1]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[3]
            , (MaterialSpinner) bindings[8]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[6]
            , (TextView) bindings[4]
            );
        // These three views are not in sViewsWithIds; their tags are reset to null once they have
        // been captured.
        this.etPassword.setTag(null);
        this.etUsername.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the fields and listeners are set up even if setForm is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting value of -1 with only the full-rebind bit 0x2. In the
                // flag mapping, 0x1 marks a new form, so 0x3 means both are pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so both the initial state and a pending setForm report true
            // until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is recognised, the same id that setForm announces through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (16 == variableId) {
            setForm((AuthenticationForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForm(@Nullable AuthenticationForm Form) {
        // The field is written before the flag is set, so a binding pass that sees the flag also
        // reads the new form.
        this.mForm = Form;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll. After construction plus setForm the
            // flags are 0x3, so the first pass both sets the text and installs the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped to 0 inside the lock, so a change arriving during the pass
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // form.password
        String formPassword = null;
        // form.username
        String formUsername = null;
        // form
        AuthenticationForm form = mForm;

        // The 0x3 mask refreshes the text on either a new form or a full rebind. A null form
        // leaves both strings null, so the fields receive null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (form != null) {
                    // read form.password
                    formPassword = form.getPassword();
                    // read form.username
                    formUsername = form.getUsername();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // On a full pass the text is set before the watchers are installed further down, so
            // this initial copy does not run the inverse listeners.
            TextViewBindingAdapter.setText(this.etPassword, formPassword);
            TextViewBindingAdapter.setText(this.etUsername, formUsername);
        }
        // Only a full rebind reapplies the limits and watchers. A later setForm alone gives 0x1,
        // which updates the text but keeps the existing watchers; these read mForm when they fire,
        // so they already follow the new form.
        if ((dirtyFlags & 0x2L) != 0) {
            // The password gets a minimum length of 8 and a maximum of 50; the username gets a
            // minimum of 3 and a maximum of 50.
            LengthBindings.bindingMaxLength(this.etPassword, 50, null, true);
            LengthBindings.bindingMinLength(this.etPassword, 8, null, true);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordandroidTextAttrChanged);
            LengthBindings.bindingMaxLength(this.etUsername, 50, null, true);
            LengthBindings.bindingMinLength(this.etUsername, 3, null, true);
            TextViewBindingAdapter.setTextWatcher(this.etUsername, null, null, null, etUsernameandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): form
        flag 1 (0x2L): null
    flag mapping end*/
}
