package uk.org.sytevo.pascofi.sync_device.entities

/** Row of table `sync_log`: one line of the Sync screen's log. */
data class SyncLog(
    var id: Long = 0,
    var message: String,
    var created_at: String,
)
