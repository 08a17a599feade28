// Stand-in for the validation library br.com.ilhasoft.support.validation, which Maven Central does not serve.
package br.com.ilhasoft.support.validation.rule;

import android.widget.TextView;

/** With required true, the field must hold some non-blank text. */
public class EmptyRule extends Rule {
    private final boolean required;

    public EmptyRule(TextView view, boolean required, String errorMessage) {
        super(view, errorMessage);
        this.required = required;
    }

    @Override
    public boolean isValid() {
        return !required || !text().trim().isEmpty();
    }
}
