/*
 * Base dialog that builds its views in init and gives subclasses the logged-in user's data from
 * the application.
 */
package uk.org.sytevo.pascofi.common.ui.dialogs;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import uk.org.sytevo.pascofi.MainApplication;
import uk.org.sytevo.pascofi.login.AuthenticationResponse;

/**
 * Dialog whose views are built by init(), called from the constructor, so subclasses can use their
 * binding before the first show().
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context) {
        super(context);
        // init runs inside the superclass constructor, before a subclass's field initializers, so
        // any value those initializers set overwrites what init assigned.
        init();
    }

    protected abstract void init();

    protected AuthenticationResponse getUserData() {
        return MainApplication.getInstance().getUserData();
    }
}
