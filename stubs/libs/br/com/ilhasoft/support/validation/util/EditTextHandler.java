// Stand-in for the validation library br.com.ilhasoft.support.validation, which Maven Central does not serve.
package br.com.ilhasoft.support.validation.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public class EditTextHandler {

    /** Clears the field's error as soon as its text changes. */
    public static void disableErrorOnChanged(TextView view) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ErrorMessageHelper.showError(view, null);
            }
        });
    }
}
