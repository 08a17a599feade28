/*
 * Shows the test-list help layout and closes when its OK button is tapped; unlike the other
 * dialogs here, it keeps the inherited show and cancellation settings.
 */
package uk.org.sytevo.pascofi.student_performance.ui.dialog;

import android.content.Context;
import android.view.View;

import uk.org.sytevo.pascofi.common.ui.dialogs.BaseDialog;
import uk.org.sytevo.pascofi.databinding.TestListHelpDialogBinding;

public class TestIconLegendDialog extends BaseDialog {
    public TestIconLegendDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        TestListHelpDialogBinding binding = TestListHelpDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.okButton.setOnClickListener(view -> dismiss());
    }
}
