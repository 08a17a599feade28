/*
 * Runs the Sync screen: pending record and file counts, a sync button with progress, the
 * background-sync switch and the sync log. Flows from syncDao feed the log list and the record
 * count. WorkManager's state for the on-demand chain drives the progress bar and the button. The
 * file count has no source of its own, so it is re-read from disk whenever either of those emits.
 */
package uk.org.sytevo.pascofi.sync_device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.launch
import uk.org.sytevo.pascofi.MainApplication
import uk.org.sytevo.pascofi.common.utils.LocaleUtils
import uk.org.sytevo.pascofi.databinding.FragmentSyncBinding
import uk.org.sytevo.pascofi.databinding.ViewholderLogSyncItemBinding
import uk.org.sytevo.pascofi.sync_device.entities.SyncLog
import uk.org.sytevo.pascofi.sync_device.workers.WorkerHelper

/** Pending record and file counts, sync now, the background-sync switch and the sync log. */
class SyncFragment : Fragment() {
    private var _binding: FragmentSyncBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; the getter throws outside that span.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSyncBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ctx = requireContext()
        val dao = MainApplication.getInstance().getDatabase().syncDao()
        val adapter = SyncLogAdapter()
        binding.rvSyncLog.layoutManager = LinearLayoutManager(ctx)
        binding.rvSyncLog.adapter = adapter
        binding.fabScrollToTop.setOnClickListener { binding.rvSyncLog.smoothScrollToPosition(0) }
        // The collectors run in the view's lifecycle scope, so they stop with the view and never
        // write to a cleared binding.
        viewLifecycleOwner.lifecycleScope.launch {
            dao.getSyncLogList().collect { adapter.submitList(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            dao.getPendingRecordCount().collect {
                binding.tvSyncStateRecordsCount.text = it.toString()
                binding.tvSyncStateFilesCount.text = SyncFiles.getPendingFileCount(ctx).toString()
            }
        }

        // The switch is set before its listener is attached, so restoring the saved state does not
        // call setBackgroundSync.
        binding.switchBgSync.isChecked = WorkerHelper.isBackgroundSyncEnabled(ctx)
        binding.switchBgSync.setOnCheckedChangeListener { _, checked -> WorkerHelper.setBackgroundSync(ctx, checked) }
        binding.btnSync.setOnClickListener { WorkerHelper.syncNow(ctx) }
        WorkManager.getInstance(ctx).getWorkInfosForUniqueWorkLiveData(WorkerHelper.ON_DEMAND_SYNC)
            .observe(viewLifecycleOwner) { infos ->
                val running = infos.any { !it.state.isFinished }
                binding.pbSync.visibility = if (running) View.VISIBLE else View.GONE
                // The button is disabled while the chain is unfinished, so it cannot restart that
                // chain through syncNow's REPLACE.
                binding.btnSync.isEnabled = !running
                // A change of work state is when the upload workers move files into sent, so the
                // file count is refreshed here too.
                binding.tvSyncStateFilesCount.text = SyncFiles.getPendingFileCount(ctx).toString()
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be collected while the fragment stays
        // alive.
        _binding = null
    }

    /**
     * Rows keep their identity by id and rebind only when a field differs. SyncLog is a data
     * class, so == compares id, message and created_at.
     */
    private class SyncLogAdapter : ListAdapter<SyncLog, SyncLogAdapter.Holder>(object : DiffUtil.ItemCallback<SyncLog>() {
        override fun areItemsTheSame(a: SyncLog, b: SyncLog) = a.id == b.id
        override fun areContentsTheSame(a: SyncLog, b: SyncLog) = a == b
    }) {
        class Holder(val binding: ViewholderLogSyncItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ViewholderLogSyncItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.tvMessage.text = getItem(position).message
            /**
             * created_at must be an ISO-8601 instant, or Instant.parse throws while binding. It is
             * shown in the device's time zone.
             */
            holder.binding.tvTimestamp.text =
                LocaleUtils.formatDateTime(LocalDateTime.ofInstant(Instant.parse(getItem(position).created_at), ZoneId.systemDefault()))
        }
    }
}
