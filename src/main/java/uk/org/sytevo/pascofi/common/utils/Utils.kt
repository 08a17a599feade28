package uk.org.sytevo.pascofi.common.utils

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.TypedValue
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.work.WorkManager
import com.google.gson.Gson
import uk.org.sytevo.pascofi.MainApplication
import uk.org.sytevo.pascofi.common.dialogfragments.AppUpdateDialog
import uk.org.sytevo.pascofi.sync_device.entities.SyncLog
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.UUID

/**
 * Log tag for this file; because it is private, other files can declare their own TAG.
 */
private const val TAG = "Utils"

object Utils {
    // Version code of this build, as written in UpdateChecker and CheckAppUpdateWorker.
    private const val VERSION_CODE = 43
    private val SESSION_KEYS = listOf(
        "username", "access_token", "name", "access_token_expiration", "user_id", "school_uuid", "user_data"
    )
    private val UPDATE_KEYS = listOf(
        "update_new_version_code", "force_update", "update_uri", "update_description", "update_last_checked"
    )
    private val random = SecureRandom()

    /**
     * The app's private preference file. Not encrypted: EncryptedSharedPreferences needs the
     * AndroidKeyStore, which neither Robolectric nor the served libraries provide.
     */
    @JvmStatic
    fun getEncSharedPrefs(ctx: Context): SharedPreferences =
        ctx.applicationContext.getSharedPreferences("pascofi_secure_prefs", Context.MODE_PRIVATE)

    fun getSharedPrefsState(ctx: Context): SharedPreferences? = getEncSharedPrefs(ctx)

    @JvmStatic
    fun savePreferenceObject(ctx: Context, key: String, obj: Any) {
        getEncSharedPrefs(ctx).edit().putString(key, Gson().toJson(obj)).apply()
    }

    fun <T> getPreferenceObject(ctx: Context, cls: Class<T>, key: String): T? =
        getEncSharedPrefs(ctx).getString(key, null)?.let { Gson().fromJson(it, cls) }

    /** Removes the session; the last username and the locale stay for the next sign-in. */
    fun logout(ctx: Context) {
        getEncSharedPrefs(ctx).edit().apply { SESSION_KEYS.forEach { remove(it) } }.apply()
        // A failed sync's "token" output would otherwise sign the next session out again.
        WorkManager.getInstance(ctx).pruneWork()
    }

    fun clearSavedSchoolPreferences(ctx: Context) {
        getEncSharedPrefs(ctx).edit().remove("school_uuid").apply()
    }

    fun getInitialDataDownloadRequired(ctx: Context): Boolean =
        getEncSharedPrefs(ctx).getBoolean("initial_load_required", true)

    fun setInitialDataDownloadRequired(ctx: Context, required: Boolean) {
        getEncSharedPrefs(ctx).edit().putBoolean("initial_load_required", required).apply()
    }

    /** A line of the Sync screen's log. */
    fun insertLog(ctx: Context, message: String) {
        MainApplication.getInstance().getDatabase().syncDao().insertSyncLog(SyncLog(0, message, getISODateTimeUTC()))
    }

    fun getISODateTimeUTC(): String = DateTimeFormatter.ISO_INSTANT.format(Instant.now())

    /** A version 7 UUID: the first 48 bits are the epoch milliseconds, so ids sort by creation time. */
    fun getUuidOrdered(): String {
        val msb = (System.currentTimeMillis() shl 16) or 0x7000L or (random.nextInt(0x1000).toLong())
        val lsb = (random.nextLong() and 0x3FFFFFFFFFFFFFFFL) or Long.MIN_VALUE
        return UUID(msb, lsb).toString()
    }

    fun getUserId(ctx: Context): Int = getEncSharedPrefs(ctx).getInt("user_id", -1)

    /** The school year starts in September and is named by the year it starts in. */
    fun getAcademicYear(): Int = LocalDate.now().let { if (it.monthValue >= 9) it.year else it.year - 1 }

    fun cancelBackButton(activity: FragmentActivity?, owner: LifecycleOwner) {
        activity?.onBackPressedDispatcher?.addCallback(owner) { }
    }

    fun infoDialog(ctx: Context, title: String, message: String) {
        AlertDialog.Builder(ctx).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    fun isNewVersionPresent(ctx: Context): Boolean =
        (getEncSharedPrefs(ctx).getString("update_new_version_code", null)?.toIntOrNull() ?: 0) > VERSION_CODE

    fun showDialogUpdateAvailable(ctx: Context, fm: FragmentManager) {
        if (isNewVersionPresent(ctx) && fm.findFragmentByTag(AppUpdateDialog.TAG) == null) {
            AppUpdateDialog().show(fm, AppUpdateDialog.TAG)
        }
    }

    /** Drops a stored update offer that is not newer than this build. */
    fun updateDialogCheckAndClear() {
        val ctx = MainApplication.getInstance()
        if (!isNewVersionPresent(ctx)) {
            getEncSharedPrefs(ctx).edit().apply { UPDATE_KEYS.forEach { remove(it) } }.apply()
        }
    }

    fun dpToPixel(ctx: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ctx.resources.displayMetrics).toInt()

    fun decodeBase64StringToBitmap(s: String): Bitmap? = try {
        Base64.decode(s, Base64.DEFAULT).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    } catch (e: IllegalArgumentException) {
        null
    }

    fun getReadableSimpleLocalDate(d: LocalDate): String = d.format(DateTimeFormatter.ofPattern("dd MMM"))

    fun getReadableLocalDate(d: LocalDate): String = d.format(DateTimeFormatter.ofPattern("EEEE, d MMMM yyyy"))

    @JvmStatic
    fun stringToIntOrNull(s: String?): Int? = s?.trim()?.toIntOrNull()
}
