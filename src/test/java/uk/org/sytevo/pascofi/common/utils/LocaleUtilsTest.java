/*
 * Checks the locale and text helpers, then drives the login screen's language spinner under
 * Robolectric. The helpers covered are day-first and ISO date parsing, national id normalisation,
 * length ranges, integer fallback, filename cleaning and file-size formatting. The language test
 * checks that the sign-in button is relabelled after picking French, which works only once the
 * app's locales are applied to the Robolectric configuration before the activity is recreated.
 */
package uk.org.sytevo.pascofi.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.test.core.app.ApplicationProvider;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import uk.org.sytevo.pascofi.LoginActivity;
import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.views.MaterialSpinner;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocaleUtilsTest {

    @Test
    public void parsesDayFirstAndIsoDatesAndRefusesOthers() {
        Calendar c = Calendar.getInstance();
        // "05-03-2024" must be read day first: day 5, month March.
        c.setTime(LocaleUtils.stringToDate("05-03-2024"));
        assertEquals(5, c.get(Calendar.DAY_OF_MONTH));
        assertEquals(Calendar.MARCH, c.get(Calendar.MONTH));
        Date iso = LocaleUtils.stringToDate("2024-03-05");
        // The ISO form of the same day must give the very same Date, with no time-of-day
        // difference.
        assertEquals(c.getTime(), iso);
        assertNull(LocaleUtils.stringToDate(null));
        try {
            LocaleUtils.stringToDate("2024/03/05");
            // AssertionError is not an IllegalArgumentException, so it escapes the catch and fails
            // the test only when the slash form was accepted.
            throw new AssertionError("accepted a bad date");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void nationalIdAndRanges() {
        assertEquals("AB12CD34", LocaleUtils.getNationalId("ab12cd34"));
        // Seven characters give an empty string rather than a partial id.
        assertEquals("", LocaleUtils.getNationalId("ab12cd3"));
        // The raw string has four characters, so it fits 2 to 3 only once the spaces are trimmed;
        // "abcd" has four real characters and is refused.
        assertTrue(LocaleUtils.isTextWithinRange(" ab ", 2, 3));
        assertFalse(LocaleUtils.isTextWithinRange("abcd", 2, 3));
        assertEquals(Integer.valueOf(7), LocaleUtils.stringToInt("x", 7));
        assertEquals("my_file_pdf", LocaleUtils.safeFilename("my file.pdf"));
    }

    @Test
    public void fileSizeUsesTheAndroidFormatter() {
        String size = LocaleUtils.fileSize(2048, ApplicationProvider.getApplicationContext());
        // Only a "2" is checked, because the formatter's unit and decimal style vary with locale.
        assertTrue(size, size.contains("2"));
    }

    @Test
    public void pickingFrenchShowsTheLoginScreenInFrench() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        MaterialSpinner languages = login.get().findViewById(R.id.langOptions);
        languages.setSelectedValue("English");
        languages.setSelectedValue("Français");
        // The system's part: it applies the app's locales to the configuration and recreates the activity.
        RuntimeEnvironment.setQualifiers("+" + AppCompatDelegate.getApplicationLocales().toLanguageTags());
        login.recreate();
        // The label is read from login.get() after recreate, which is the new activity instance.
        assertEquals("Se connecter", ((TextView) login.get().findViewById(R.id.btn_signIn)).getText().toString());
    }
}
