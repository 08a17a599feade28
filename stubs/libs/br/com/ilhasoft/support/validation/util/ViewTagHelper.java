// Stand-in for the validation library br.com.ilhasoft.support.validation, which Maven Central does not serve.
package br.com.ilhasoft.support.validation.util;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import br.com.ilhasoft.support.validation.rule.Rule;
import uk.org.sytevo.pascofi.R;

/** Keeps the rules of a field in view tags, one list per rule kind. */
public class ViewTagHelper {
    private static final int[] RULE_KEYS = {
            R.id.tag_key_empty_validation, R.id.tag_key_min_length_validation, R.id.tag_key_max_length_validation
    };

    /** Adds the rule under the key; a rule of the same kind bound again replaces the earlier one. */
    @SuppressWarnings("unchecked")
    public static void appendValue(int key, View view, Rule value) {
        List<Rule> rules = (List<Rule>) view.getTag(key);
        if (rules == null) {
            rules = new ArrayList<>();
            view.setTag(key, rules);
        }
        rules.removeIf(r -> r.getClass() == value.getClass());
        rules.add(value);
    }

    @SuppressWarnings("unchecked")
    public static List<Rule> getRules(View view) {
        List<Rule> all = new ArrayList<>();
        for (int key : RULE_KEYS) {
            Object rules = view.getTag(key);
            if (rules != null) {
                all.addAll((List<Rule>) rules);
            }
        }
        return all;
    }
}
