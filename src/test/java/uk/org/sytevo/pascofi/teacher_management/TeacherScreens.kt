/*
 * Shared helpers for the Robolectric tests, working over the app's Room database and a signed-in
 * main window for school S1. They cover seeding and reading through raw SQL, starting
 * MainActivity, navigating, finding views and clicking. Reads go through value, which yields the
 * first column of the first row as text or null. Room writes off the main thread, so tests poll
 * with await, which keeps advancing the main looper through idle until a check returns non-null.
 * The MainActivity extensions need the activity returned by openMain.
 */
package uk.org.sytevo.pascofi.teacher_management

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import uk.org.sytevo.pascofi.MainActivity
import uk.org.sytevo.pascofi.MainApplication
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.login.AuthenticationResponse

/** The main window of a signed-in user of school [S1], over a database the tests seed with SQL. */
object TeacherScreens {
    const val S1 = "school-1"

    /**
     * Gets the writable database from Room's open helper on every call, so seeds and reads hit the
     * same database the app uses.
     */
    fun db() = MainApplication.getInstance().getDatabase().openHelper.writableDatabase

    /**
     * Arguments bind to the ? placeholders in order.
     */
    fun sql(sql: String, vararg args: Any?) = db().execSQL(sql, args)

    /**
     * The first column of the first row comes back as a string, so a count reads as "2". No rows
     * gives null, which await treats as not ready yet.
     */
    fun value(sql: String, vararg args: Any?): String? =
        db().query(sql, args).use { if (it.moveToFirst()) it.getString(0) else null }

    /**
     * Creates person p-<uuid> with a fixed phone_1 and teacher <uuid> at school S1. pin is
     * optional and stays null when not given, and sync_flag 0 means seeded rows start unflagged.
     */
    fun teacher(uuid: String, first: String, last: String, pin: String? = null) {
        sql("INSERT INTO person (uuid, first_name, last_name, phone_1, created_by, updated_by, sync_flag) VALUES (?, ?, ?, '076111111', 0, 0, 0)", "p-$uuid", first, last)
        sql("INSERT INTO teacher (uuid, person_uuid, school_uuid, pin, created_by, updated_by, sync_flag) VALUES (?, ?, ?, ?, 0, 0, 0)", uuid, "p-$uuid", S1, pin)
    }

    /**
     * Adds one option_list entry with sort_order 0; pickers in the tests choose index 0, which is
     * this entry when it is the only one in its list.
     */
    fun option(list: String, id: String, name: String) =
        sql("INSERT INTO option_list (list_name, item_id, item_name, sort_order) VALUES (?, ?, ?, 0)", list, id, name)

    fun openMain(): MainActivity {
        val app = MainApplication.getInstance()
        // The token expiry of Long.MAX_VALUE never passes during a test, and user id 7 matches the
        // id stored in prefs below.
        app.userData = AuthenticationResponse("token", Long.MAX_VALUE, AuthenticationResponse.Data(
            AuthenticationResponse.User(7, "amara.kamara", "Amara Kamara"),
            AuthenticationResponse.School(S1, "Kissy Primary", "KP1", 1, "cap", 1, "academy", 1, "region")))
        // commit writes synchronously, so the prefs are in place before the activity is built.
        Utils.getEncSharedPrefs(app).edit().putString("username", "amara.kamara").putInt("user_id", 7).commit()
        Utils.setInitialDataDownloadRequired(app, false)
        // setup drives the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    fun MainActivity.show(id: Int, args: Bundle? = null) {
        navController.navigate(id, args)
        // Running the looper lets the navigation transaction complete before the caller looks up
        // views.
        idle()
    }

    /**
     * Returns the fragment currently shown in the nav host; the !! throws when none is set.
     */
    fun MainActivity.current(): Fragment = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)
        as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    fun <T : View> MainActivity.view(id: Int): T = findViewById<T>(id)!!

    fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    fun MainActivity.click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /**
     * Advances the main looper by 50 ms of virtual time, running every task due within that
     * window.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Runs the main looper (Room works on its own threads) until [value] gives non-null. */
    fun <T> await(value: () -> T?): T {
        // The 30-second limit is wall-clock time, while idle moves only Robolectric's virtual
        // clock.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            idle()
            value()?.let { return it }
            // The short real sleep gives Room's background threads time to finish between checks.
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** Picks the item at [index] in the option dialog showing. */
    fun pickInDialog(index: Int) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Clicks the list row at the given index with a null view, as a tap on that option would.
        dialog.listView.performItemClick(null, index, 0)
        idle()
    }

    fun findText(root: View, text: String): View? {
        // A depth-first search that returns the first shown TextView whose text contains, not
        // equals, the given string. Views that are not shown never match.
        if (root is TextView && root.text.toString().contains(text) && root.isShown) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }
}
