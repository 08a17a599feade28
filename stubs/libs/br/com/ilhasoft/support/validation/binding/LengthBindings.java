// Stand-in for the validation library br.com.ilhasoft.support.validation, which Maven Central does not serve.
// Written from the generated binding Impl classes that call bindingEmpty/bindingMinLength/bindingMaxLength.
package br.com.ilhasoft.support.validation.binding;

import android.widget.TextView;

import br.com.ilhasoft.support.validation.rule.EmptyRule;
import br.com.ilhasoft.support.validation.rule.MaxLengthRule;
import br.com.ilhasoft.support.validation.rule.MinLengthRule;
import br.com.ilhasoft.support.validation.util.EditTextHandler;
import br.com.ilhasoft.support.validation.util.ErrorMessageHelper;
import br.com.ilhasoft.support.validation.util.ViewTagHelper;
import uk.org.sytevo.pascofi.R;

/**
 * Binding adapters that attach a rule to a text field. With autoDismiss the field's error clears
 * as soon as its text changes. A null message takes the library's default text.
 */
public class LengthBindings {

    public static void bindingEmpty(TextView view, boolean empty, String errorMessage, boolean autoDismiss) {
        if (autoDismiss) {
            EditTextHandler.disableErrorOnChanged(view);
        }
        String message = ErrorMessageHelper.getStringOrDefault(view, errorMessage, R.string.required_validation_message);
        ViewTagHelper.appendValue(R.id.tag_key_empty_validation, view, new EmptyRule(view, empty, message));
    }

    public static void bindingMinLength(TextView view, int minLength, String errorMessage, boolean autoDismiss) {
        if (autoDismiss) {
            EditTextHandler.disableErrorOnChanged(view);
        }
        String message = ErrorMessageHelper.getStringOrDefault(view, errorMessage, R.string.string_validation_length_min, minLength);
        ViewTagHelper.appendValue(R.id.tag_key_min_length_validation, view, new MinLengthRule(view, minLength, message));
    }

    public static void bindingMaxLength(TextView view, int maxLength, String errorMessage, boolean autoDismiss) {
        if (autoDismiss) {
            EditTextHandler.disableErrorOnChanged(view);
        }
        String message = ErrorMessageHelper.getStringOrDefault(view, errorMessage, R.string.string_validation_length_max, maxLength);
        ViewTagHelper.appendValue(R.id.tag_key_max_length_validation, view, new MaxLengthRule(view, maxLength, message));
    }
}
