// Stand-in for the validation library br.com.ilhasoft.support.validation, which Maven Central does not serve.
package br.com.ilhasoft.support.validation.rule;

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
