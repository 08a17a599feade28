/*
 * Provides a settings screen whose buttons run maintenance actions: an update check, viewing and
 * clearing logs, uploading a database backup, purging and resetting the local database, and
 * capturing the device position. Destructive actions go through a confirmation dialog first.
 * Long-running actions show a progress bar that is hidden when their work or coroutine ends.
 * Database work runs on Dispatchers.IO inside coroutines bound to the view lifecycle, and the
 * backup is tracked through WorkManager. The position is kept in encrypted shared preferences and
 * mirrored into a LiveData that drives the location title.
 */
package uk.org.sytevo.pascofi.settings

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.org.sytevo.pascofi.MainApplication
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.utils.UiUtils
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.databinding.FragmentSettingsBinding
import uk.org.sytevo.pascofi.logging.ui.activity.LogViewerActivity
import uk.org.sytevo.pascofi.sync_device.SyncData
import uk.org.sytevo.pascofi.sync_device.workers.WorkerHelper

private const val TAG = "settings"

/** Update check, logs, database backup, purge and reset, and the device location for attendance. */
class SettingsFragment : Fragment() {
    private var _binding: FragmentSettingsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /** The last saved location as "lat, lon". */
    private val savedLocation = MutableLiveData<String>()

    /**
     * Registered as a field initializer so it exists before the fragment is created; a denied
     * request does nothing.
     */
    private val locationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) saveLocation()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ctx = requireContext()
        binding.btnUpdate.setOnClickListener { MainApplication.getInstance().updateChecker.checkForUpdate(ctx) }
        binding.btnViewLogs.setOnClickListener { LogViewerActivity.launch(ctx) }
        binding.btnClearLogs.setOnClickListener {
            UiUtils.confirm(ctx, R.string.confirm_log_delete).ok {
                MainApplication.getInstance().clearLogDatabase()
                UiUtils.showShortToast(ctx, R.string.logs_cleared)
            }.show()
        }
        binding.btnExportDatabase.setOnClickListener {
            UiUtils.confirm(ctx, R.string.dialog_send_backup_message_info, R.string.dialog_send_backup_title).ok { sendBackup() }.show()
        }
        binding.btnDbPurge.setOnClickListener {
            UiUtils.confirm(ctx, R.string.db_purge_dialog_info, R.string.db_purge_dialog_title).ok { purge() }.show()
        }
        binding.btnDbReset.setOnClickListener {
            UiUtils.confirm(ctx, R.string.db_reset_dialog_info_confirm, R.string.db_reset_title).ok { reset() }.show()
        }
        binding.btnLocation.setOnClickListener {
            // When the permission is already held the location is saved at once; otherwise the
            // result callback above saves it after a grant.
            if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                saveLocation()
            } else {
                locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
        // Bound to viewLifecycleOwner, so the title stops updating once the view is gone.
        savedLocation.observe(viewLifecycleOwner, SettingsObserverAdapter { binding.tvLocTitle.text = getString(R.string.saved_location) + ": " + it })
        val prefs = Utils.getEncSharedPrefs(ctx)
        // The title is restored only when a latitude was stored, e.g. lat "8.48" and lon "-13.23"
        // show as "8.48, -13.23".
        prefs.getString("location_lat", null)?.let { savedLocation.value = it + ", " + prefs.getString("location_lon", null) }
    }

    private fun sendBackup() {
        val ctx = requireContext()
        binding.pbExportDatabase.visibility = View.VISIBLE
        // The worker id returned by uploadDatabaseBackup is watched until the work reaches a
        // finished state. SUCCEEDED shows the success message, while FAILED or CANCELLED shows the
        // error message.
        WorkManager.getInstance(ctx).getWorkInfoByIdLiveData(WorkerHelper.uploadDatabaseBackup(ctx))
            .observe(viewLifecycleOwner, SettingsObserverAdapter { info: WorkInfo? ->
                if (info != null && info.state.isFinished) {
                    binding.pbExportDatabase.visibility = View.GONE
                    UiUtils.messageDialog(ctx, if (info.state == WorkInfo.State.SUCCEEDED)
                        R.string.dialog_send_backup_message_success else R.string.dialog_send_backup_message_error).show()
                }
            })
    }

    /** Removes rows deleted on the device that the server already has (sync_flag = 0). */
    private fun purge() {
        binding.pbDbPurge.visibility = View.VISIBLE
        // The purge runs for each table listed in SyncData.UPLOAD_TABLES on the IO dispatcher,
        // then hides the progress bar back on the main thread.
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val dao = MainApplication.getInstance().getDatabase().syncDao()
                SyncData.UPLOAD_TABLES.forEach { dao.purgeDeletedRows(it) }
            }
            binding.pbDbPurge.visibility = View.GONE
        }
    }

    /** Empties the database and downloads it again, unless rows still wait for upload. */
    private fun reset() {
        val activity = requireActivity()
        binding.pbDbReset.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            val db = MainApplication.getInstance().getDatabase()
            // first() reads only the current pending count. Any row still awaiting upload stops
            // the reset before anything is cleared, so unsent data is not lost.
            if (db.syncDao().getPendingRecordCount().first() > 0) {
                binding.pbDbReset.visibility = View.GONE
                UiUtils.messageDialog(activity, R.string.db_reset_dialog_info_error).show()
                return@launch
            }
            // Clears all tables, then the stored since points, then sets the initial-download
            // flag, so the recreated activity treats the database as needing a full download.
            withContext(Dispatchers.IO) {
                db.clearAllTables()
                SyncData.clearSincePoints(activity)
                Utils.setInitialDataDownloadRequired(activity, true)
            }
            activity.recreate() // MainActivity starts the initial download again
        }
    }

    /** The platform's last known position, saved as the strings UpdatePersonAttendanceTask reads. */
    private fun saveLocation() {
        val ctx = requireContext()
        val manager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS is tried before the network provider. A SecurityException from a revoked permission
        // is treated like having no fix and ends in the enable-GPS toast.
        val location: Location? = try {
            manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        } catch (e: SecurityException) {
            null
        }
        if (location == null) {
            UiUtils.showShortToast(ctx, R.string.enable_gps)
            return
        }
        // The values are stored under the same keys that onViewCreated reads back, and apply
        // writes them asynchronously.
        Utils.getEncSharedPrefs(ctx).edit()
            .putString("location_lat", location.latitude.toString())
            .putString("location_lon", location.longitude.toString())
            .apply()
        savedLocation.value = "${location.latitude}, ${location.longitude}"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view alive.
        _binding = null
    }
}
