/*
 * Bottom sheet that shows the school from the user data held by MainApplication. Every constructor
 * calls init after the superclass is built, and init inflates the layout, binds the school and
 * then sets the content view. The data is read once, when the dialog is created, so later changes
 * to the user data do not show.
 */
package uk.org.sytevo.pascofi.school_management;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import uk.org.sytevo.pascofi.MainApplication;
import uk.org.sytevo.pascofi.databinding.SchoolDetailsDialogBinding;
import uk.org.sytevo.pascofi.login.AuthenticationResponse;

public class SchoolDetailsDialog extends BottomSheetDialog {
    private SchoolDetailsDialogBinding binding;

    public SchoolDetailsDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public SchoolDetailsDialog(@NonNull Context context, int theme) {
        super(context, theme);
        init();
    }

    protected SchoolDetailsDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init() {
        binding = SchoolDetailsDialogBinding.inflate(getLayoutInflater());
        AuthenticationResponse data = MainApplication.getInstance().getUserData();

        // If the application holds no user data, the school is never set and the sheet shows the
        // layout with nothing bound.
        if (data != null) {
            binding.setSchool(data.getData().getSchool());
        }

        setContentView(binding.getRoot());
    }
}
