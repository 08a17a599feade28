/*
 * Declares the database operations the sync code uses. The sync log and the pending count are
 * queries observed as flows. The row methods take a table name at runtime and move rows as Gson
 * JSON, so one set of methods serves every synced table.
 */
package uk.org.sytevo.pascofi.sync_device

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import uk.org.sytevo.pascofi.sync_device.entities.SyncLog

/** Sync log and pending-row counts. */
abstract class SyncDao {
    /**
     * Returns the row id of the new log entry.
     */
    abstract fun insertSyncLog(syncLog: SyncLog): Long

    /** Newest first. */
    abstract fun getSyncLogList(): Flow<List<SyncLog>>

    /** Rows with sync_flag = 1 over every synced table. */
    abstract fun getPendingRecordCount(): Flow<Int>

    /** Rows of the table with sync_flag = 1, as JSON objects keyed by column name. */
    abstract fun getPendingRows(table: String): List<JsonObject>

    /**
     * Inserts or replaces the rows (keys matching no column are ignored); a row whose local copy
     * still waits for upload (sync_flag = 1) is kept. Returns the rows written.
     */
    abstract fun upsertRows(table: String, rows: JsonArray): Int

    /** Sets sync_flag = 0 on the rows with these uuids; returns the rows changed. */
    abstract fun clearSyncFlag(table: String, uuids: List<String>): Int

    /** Deletes the rows deleted on the device that the server already has; returns how many. */
    abstract fun purgeDeletedRows(table: String): Int
}
