// Stand-in for the validation library br.com.ilhasoft.support.validation, which Maven Central does not serve.
package br.com.ilhasoft.support.validation.util;

import android.view.ViewParent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public class ErrorMessageHelper {

    public static String getStringOrDefault(TextView view, String errorMessage, int defaultMessageRes, Object... formatArgs) {
        return errorMessage != null ? errorMessage : view.getContext().getString(defaultMessageRes, formatArgs);
    }

    /** Shows the message (null clears it) on the enclosing TextInputLayout, else on the field itself. */
    public static void showError(TextView view, String message) {
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p instanceof TextInputLayout) {
                ((TextInputLayout) p).setError(message);
                return;
            }
        }
        view.setError(message);
    }
}
