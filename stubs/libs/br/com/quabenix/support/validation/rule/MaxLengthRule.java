// Stand-in for the validation library br.com.quabenix.support.validation, which Maven Central does not serve.
package br.com.quabenix.support.validation.rule;

import android.widget.TextView;

public class MaxLengthRule extends Rule {
    private final int maxLength;

    public MaxLengthRule(TextView view, int maxLength, String errorMessage) {
        super(view, errorMessage);
        this.maxLength = maxLength;
    }

    @Override
    public boolean isValid() {
        return text().length() <= maxLength;
    }
}
