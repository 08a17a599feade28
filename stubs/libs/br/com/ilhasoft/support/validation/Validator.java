// Stand-in for the validation library br.com.ilhasoft.support.validation, which Maven Central does not serve.
// Written from its callers: new Validator(binding).validate() in LoginActivity and StudentEditorDialog.
package br.com.ilhasoft.support.validation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import br.com.ilhasoft.support.validation.rule.Rule;
import br.com.ilhasoft.support.validation.util.ErrorMessageHelper;
import br.com.ilhasoft.support.validation.util.ViewTagHelper;

/**
 * Checks every rule that the binding attached to the views of its layout. Each field shows the
 * message of its first failing rule, or has its error cleared.
 */
public class Validator {
    private final ViewDataBinding binding;

    public Validator(ViewDataBinding binding) {
        this.binding = binding;
    }

    public boolean validate() {
        return validate(binding.getRoot());
    }

    private boolean validate(View view) {
        boolean valid = true;
        List<Rule> rules = ViewTagHelper.getRules(view);
        if (view instanceof TextView && !rules.isEmpty()) {
            String error = null;
            for (Rule rule : rules) {
                if (!rule.isValid()) {
                    error = rule.getErrorMessage();
                    break;
                }
            }
            ErrorMessageHelper.showError((TextView) view, error);
            valid = error == null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                valid &= validate(group.getChildAt(i));
            }
        }
        return valid;
    }
}
