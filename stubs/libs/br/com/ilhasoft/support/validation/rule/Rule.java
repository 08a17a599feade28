// Stand-in for the validation library br.com.ilhasoft.support.validation, which Maven Central does not serve.
package br.com.ilhasoft.support.validation.rule;

import android.widget.TextView;

/** A check on the text of one field, with the message shown when it fails. */
public abstract class Rule {
    protected final TextView view;
    private final String errorMessage;

    protected Rule(TextView view, String errorMessage) {
        this.view = view;
        this.errorMessage = errorMessage;
    }

    protected String text() {
        return view.getText() == null ? "" : view.getText().toString();
    }

    public abstract boolean isValid();

    public String getErrorMessage() {
        return errorMessage;
    }
}
