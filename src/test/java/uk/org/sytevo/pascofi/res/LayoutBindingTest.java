/*
 * Checks under Robolectric, with a plain Application, that the app's layouts, string arrays and a
 * custom view inflate and link up as the screens need them. Every test inflates through the one
 * inflater built from the two fields. That inflater sits on a context wrapped in Theme_Pascofi, so
 * widgets in these layouts can resolve their theme attributes. The tests share no other state and
 * need no order among them.
 */
package uk.org.sytevo.pascofi.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.data.LanguageMapping;
import uk.org.sytevo.pascofi.common.views.CollapsibleMenuItemView;
import uk.org.sytevo.pascofi.databinding.FragmentLoginBinding;
import uk.org.sytevo.pascofi.databinding.FragmentSettingsBinding;
import uk.org.sytevo.pascofi.databinding.GenericListBindingImpl;
import uk.org.sytevo.pascofi.databinding.ProgressDialogBinding;
import uk.org.sytevo.pascofi.databinding.ViewholderSchoolTeacherAttendanceListItemBinding;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {
    /**
     * The application context alone carries no app theme, so it is wrapped in Theme_Pascofi first.
     * The inflater on the next line is built from this field, so the two must stay in this order.
     */
    private final Context ctx = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Pascofi);
    private final LayoutInflater inflater = LayoutInflater.from(ctx);

    @Test
    public void viewBindingLayoutsHoldEveryRequiredView() {
        // Each generated binding looks its views up by id while inflating. A non-null field shows
        // that the layout still holds a view with that id; for example, dropping langOptions from
        // the login layout would leave this field null.
        assertNotNull(FragmentLoginBinding.inflate(inflater).langOptions);
        assertNotNull(FragmentSettingsBinding.inflate(inflater).btnDbReset);
        assertNotNull(ProgressDialogBinding.inflate(inflater).progressBar);
        assertNotNull(ViewholderSchoolTeacherAttendanceListItemBinding.inflate(inflater).cAbsent);
    }

    @Test
    public void genericListMergeRootsCarryDataBindingTags() {
        RelativeLayout parent = new RelativeLayout(ctx);
        // generic_list has a merge root, so its top-level views are attached straight to the
        // parent. They come back as the parent's first two children instead of sitting under one
        // root view.
        inflater.inflate(R.layout.generic_list, parent, true);
        View[] roots = {parent.getChildAt(0), parent.getChildAt(1)};
        // The tag on the first root is what lets the data binding implementation match these views
        // to the layout.
        assertEquals("layout/generic_list_0", roots[0].getTag());
        // The implementation is built by hand from the two roots, with no binding component. This
        // reaches the same fields that the app's own inflation would fill.
        GenericListBindingImpl binding = new GenericListBindingImpl(null, roots);
        // The binding's separate reference to the search input and the search filter's edit text
        // must be the same view.
        assertEquals(binding.searchEditInputText, binding.searchFilter.getEditText());
        // The flipper is expected to hold exactly two children, the views it switches between.
        assertEquals(2, binding.viewFlipper.getChildCount());
    }

    @Test
    public void languageNamesAndCodesPairUp() {
        // The codes array and the names array are parallel: index i in one goes with index i in
        // the other, so their lengths must match.
        String[] codes = ctx.getResources().getStringArray(R.array.language_options_codes);
        assertEquals(ctx.getResources().getStringArray(R.array.language_options).length, codes.length);
        assertTrue(Arrays.asList(codes).contains("fr"));
        LanguageMapping mapping = new LanguageMapping(ctx);
        // A round trip from the code "fr" to its display name and back must give "fr" again. This
        // catches a mapping whose two directions disagree.
        assertEquals("fr", mapping.nameToCode(mapping.codeToName("fr")));
    }

    @Test
    public void collapsibleSectionStartsAsItsOpenAttributeSays() {
        // The attribute set is built in code with a summary and open="true", as a layout would
        // supply them. The section must be expanded straight after construction, before any tap.
        CollapsibleMenuItemView section = new CollapsibleMenuItemView(ctx, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.summary, "Reports").addAttribute(R.attr.open, "true").build());
        assertTrue(section.isExpanded());
    }
}
