// Stand-in for the validation library br.com.ilhasoft.support.validation, which Maven Central does not serve.
package br.com.ilhasoft.support.validation.rule;

import android.widget.TextView;

public class MinLengthRule extends Rule {
    private final int minLength;

    public MinLengthRule(TextView view, int minLength, String errorMessage) {
        super(view, errorMessage);
        this.minLength = minLength;
    }

    @Override
    public boolean isValid() {
        return text().length() >= minLength;
    }
}
