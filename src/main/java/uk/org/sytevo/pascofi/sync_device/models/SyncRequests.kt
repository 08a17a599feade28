/*
 * Request and answer bodies of the sync endpoints. Rows travel as Gson JSON trees, so one type
 * serves every table.
 */
package uk.org.sytevo.pascofi.sync_device.models

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** Rows changed on the server after the since-point (a revision number) of each table. */
data class DownloadDataRequest(val school_uuid: String?, val initial: Boolean, val since: Map<String, Long>)

/** Rows per table, and the since-point to send next time for each table that had rows. */
data class DownloadDataResponse(
    val status: Boolean,
    val message: String,
    val data: Map<String, JsonArray>,
    val since: Map<String, Long>
)

/** Rows with sync_flag = 1, per table; the answer is an UploadDataResponse of accepted uuids per table. */
data class UploadDataRequest(val school_uuid: String?, val data: Map<String, List<JsonObject>>)

/**
 * The device report for check-in. The school uuid, latitude and longitude may each be null; the
 * coordinates are text and pending_records is a plain count.
 */
data class CheckInRequest(
    val install_id: String,
    val version_code: Int,
    val school_uuid: String?,
    val lat: String?,
    val lon: String?,
    val pending_records: Int
)

/**
 * The answer of check-in and of file upload; SyncFiles turns status false into -3.
 */
data class SyncStatusResponse(val status: Boolean, val message: String)
