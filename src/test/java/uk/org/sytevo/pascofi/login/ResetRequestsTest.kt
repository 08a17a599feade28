/*
 * Drives the password-reset flow inside a bare AppCompatActivity that hosts the app's navigation
 * graph, with Retrofit pointed at a local stub server. Each test starts on the request form,
 * reached through the login screen's forgot-password button and then the list's add button. The
 * fill helper submits the form, and rows forces a layout of the request list so its rows exist.
 * The tests check that bad passwords never reach the server and that a sent request is listed as
 * pending and can be cancelled.
 */
package uk.org.sytevo.pascofi.login

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import uk.org.sytevo.pascofi.MainApplication
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.network.RetrofitBuilder
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.sync_device.SyncTest.Companion.await

/** Password-reset requests from the login screen's forgot-password button, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ResetRequestsTest {
    /**
     * Port 0 lets the server take any free port, which the base URL below reads back through
     * port().
     */
    private val server = StubServer.start(0, "stubs/server/seed.json")
    private val app: MainApplication = ApplicationProvider.getApplicationContext()
    private lateinit var activity: AppCompatActivity
    private lateinit var nav: NavController

    @Before
    fun openForm() {
        // commit writes synchronously, so the URL is stored before RetrofitBuilder.initialize runs
        // on the next line.
        Utils.getEncSharedPrefs(app).edit().putString(RetrofitBuilder.BASE_URL_PREF, "http://localhost:${server.port()}/").commit()
        RetrofitBuilder.initialize(app)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.nav_graph)
        // commitNow attaches the host at once, so its navController can be read on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        // Idling the main looper lets the start destination's view come up before its button is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.btn_forgot_password)!!.performClick()
        assertEquals(R.id.ResetRequestsListFragment, nav.currentDestination!!.id)
        // Each navigation needs another idle before the new fragment's views can be found.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.btAddRequest)!!.performClick()
        assertEquals(R.id.ResetPasswordRequestFragment, nav.currentDestination!!.id)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stopServer() = server.stop()

    private fun fill(username: String, password: String, confirmation: String) {
        activity.findViewById<EditText>(R.id.etUsername)!!.setText(username)
        activity.findViewById<EditText>(R.id.etPassword)!!.setText(password)
        activity.findViewById<EditText>(R.id.etConfPassword)!!.setText(confirmation)
        activity.findViewById<View>(R.id.btnRequestReset)!!.performClick()
    }

    private fun rows(): RecyclerView = activity.findViewById<RecyclerView>(R.id.rvRequests)!!.apply {
        // A RecyclerView creates no view holders without a layout pass, so it is measured and laid
        // out at a fixed 1000 by 2000 before rows are read.
        measure(0, 0)
        layout(0, 0, 1000, 2000)
    }

    @Test
    fun mismatchedOrWeakPasswordsAreRefusedOnTheForm() {
        // The request count is taken first, so an unchanged count afterwards shows both refusals
        // happened on the form.
        val before = server.requestCount.get()
        // Passwords differing in one character flag the confirmation field.
        fill("amara.kamara", "newpass123", "newpass124")
        assertEquals(app.getString(R.string.password_confirmation_mismatch), activity.findViewById<TextInputLayout>(R.id.tlConfPassword)!!.error)
        fill("amara.kamara", "onlyletters", "onlyletters")
        assertEquals(app.getString(R.string.password_must_contain), activity.findViewById<TextInputLayout>(R.id.tlPassword)!!.error)
        // A letters-only password flags the password field, and the confirmation error left by the
        // first fill is cleared.
        assertNull(activity.findViewById<TextInputLayout>(R.id.tlConfPassword)!!.error)
        assertEquals(before, server.requestCount.get())
    }

    @Test
    fun requestIsListedWithItsStatusAndCanBeCancelled() {
        fill("amara.kamara", "newpass123", "newpass123")
        // The reply arrives asynchronously, so this polls until an AlertDialog is showing.
        val sent = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        sent.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.ResetRequestsListFragment, nav.currentDestination!!.id)
        shadowOf(Looper.getMainLooper()).idle()

        // Polls until the list has loaded and its first row is bound.
        val row = await { rows().findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals(app.getString(R.string.request_status) + ": pending", row.findViewById<TextView>(R.id.tvRequestStatus)!!.text.toString())
        row.findViewById<View>(R.id.btCancelRequest)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The status changes only after another round trip, so this waits for text ending in
        // "cancelled".
        await { rows().findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvRequestStatus)?.text?.toString()?.takeIf { it.endsWith("cancelled") } }
        // A cancelled request hides its cancel button.
        assertEquals(View.GONE, rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btCancelRequest)!!.visibility)
    }
}
