/*
 * Shows an update prompt filled from encrypted shared preferences and, when confirmed, hands a
 * rebuilt AppVersionResponseData to the application's updateChecker to download. The force_update
 * string drives every mandatory-update choice: Kotlin's toBoolean gives true only for "true" in
 * any case, so a missing value counts as optional. When forced, the dialog cannot be cancelled,
 * the negative button is hidden, the explanation is shown, and the dialog stays open after the
 * download starts.
 */
package uk.org.sytevo.pascofi.common.dialogfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import uk.org.sytevo.pascofi.MainApplication
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.databinding.DialogFragmentUpdateBinding
import uk.org.sytevo.pascofi.sync_device.models.AppVersionResponseData

private const val TAG = "AppUpdateDialog"

/** Offers the newer version that CheckAppUpdateWorker stored in the update_* preferences. */
class AppUpdateDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFragmentUpdateBinding.inflate(inflater, container, false)
        val prefs = Utils.getEncSharedPrefs(requireContext())
        val forced = prefs.getString("force_update", "false").toBoolean()
        // A mandatory update cannot be skipped or dismissed.
        isCancelable = !forced
        binding.tvYourVersion.text = getString(R.string.your_version) + ": 1.8.4 (43)"
        binding.tvNewVersion.text = getString(R.string.new_version) + ": " + prefs.getString("update_new_version_code", "")
        binding.tvDescription.text = prefs.getString("update_description", "")
        binding.tvForceUpdateExplanation.visibility = if (forced) View.VISIBLE else View.GONE
        binding.btnNegative.visibility = if (forced) View.GONE else View.VISIBLE
        binding.btnNegative.setOnClickListener { dismiss() }
        binding.btnPositive.setOnClickListener {
            // The display line above defaults a missing code to "", but this one defaults it to
            // "0". A stored value that is not a whole number makes toInt throw
            // NumberFormatException here.
            val code = prefs.getString("update_new_version_code", "0")!!.toInt()
            MainApplication.getInstance().updateChecker.downloadUpdate(requireActivity(), AppVersionResponseData(code,
                code.toString(), 0, prefs.getString("update_uri", "")!!, forced, binding.tvDescription.text.toString()))
            // A forced update leaves the dialog open, so the user cannot return to the app behind
            // it.
            if (!forced) dismiss()
        }
        return binding.root
    }

    companion object {
        const val TAG = "AppUpdateDialog"
    }
}
