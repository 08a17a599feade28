package uk.org.sytevo.pascofi.sync_device

import kotlinx.coroutines.flow.Flow
import uk.org.sytevo.pascofi.sync_device.entities.SyncLog

/** Sync log and pending-row counts. */
abstract class SyncDao {
    abstract fun insertSyncLog(syncLog: SyncLog): Long

    /** Newest first. */
    abstract fun getSyncLogList(): Flow<List<SyncLog>>

    /** Rows with sync_flag = 1 over every synced table. */
    abstract fun getPendingRecordCount(): Flow<Int>
}
