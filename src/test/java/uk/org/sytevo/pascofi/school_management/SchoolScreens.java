/*
 * Holds the helpers shared by the school screen tests. db gives the app's writable Room database
 * for seeding and reading rows, and openMain signs in user 7 of school S1 and builds MainActivity.
 * show, drawer, value, await and findText then move through screens and wait for results. The
 * tests seed their rows before calling openMain.
 */
package uk.org.sytevo.pascofi.school_management;

import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.robolectric.Robolectric;

import java.util.function.Supplier;

import uk.org.sytevo.pascofi.MainActivity;
import uk.org.sytevo.pascofi.MainApplication;
import uk.org.sytevo.pascofi.ShellTest;
import uk.org.sytevo.pascofi.common.utils.Utils;
import uk.org.sytevo.pascofi.login.AuthenticationResponse;

/** Opens the main window for a signed-in user of school S1 over a seeded database. */
class SchoolScreens {
    /**
     * The school id given to the signed-in user and used by every seeding helper.
     */
    static final String S1 = "school-1";

    /**
     * Raw SQL through the open helper reaches the tables without going through the DAOs.
     */
    static SupportSQLiteDatabase db() {
        return MainApplication.getInstance().getDatabase().getOpenHelper().getWritableDatabase();
    }

    static MainActivity openMain() {
        MainApplication app = MainApplication.getInstance();
        app.setUserData(new AuthenticationResponse("token", Long.MAX_VALUE, new AuthenticationResponse.Data(
                new AuthenticationResponse.User(7, "amara.kamara", "Amara Kamara"),
                new AuthenticationResponse.School(S1, "Kissy Primary", "KP1", 1, "cap", 1, "academy", 1, "region"))));
        // The stored user id 7 matches the user above; SchoolTest expects updated_by 7 after a
        // save.
        Utils.getEncSharedPrefs(app).edit().putString("username", "amara.kamara").putInt("user_id", 7).commit();
        // Set before buildActivity so MainActivity starts with no initial download pending.
        Utils.INSTANCE.setInitialDataDownloadRequired(app, false);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens destination id in the main window and lets its fragment come up. */
    static void show(MainActivity main, int id) {
        main.navController.navigate(id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row of the drawer's collapsible menu (the row carries the item's text view). */
    static void drawer(MainActivity main, int itemId) {
        ((View) main.findViewById(itemId).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void school(String uuid, String name, String emis) {
        db().execSQL("INSERT INTO school (uuid, name, emis_id, sync_flag) VALUES (?, ?, ?, 0)", new Object[]{uuid, name, emis});
    }

    /**
     * Gives the first column of the first row as a string, or null when there are no rows, so it
     * can serve directly as an await supplier.
     */
    static String value(String sql, Object... args) {
        try (Cursor c = db().query(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** Runs the main looper (Room queries run on their own threads) until the supplier gives non-null. */
    static <T> T await(Supplier<T> value) {
        return ShellTest.await(value);
    }

    static View findText(View root, String text) {
        // isShown requires the view and all its ancestors to be visible, so hidden text is not
        // matched, and contains lets "Isata" match "Conteh, Isata".
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) {
            return root;
        }
        // Searches depth first and returns the first match in child order.
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returning null lets callers await absence with "== null ? x : null".
        return null;
    }
}
