/*
 * Runs the two halves of a row sync through SyncApi and SyncDao. downloadData sends each table's
 * stored since-point, then upserts the rows that come back, then saves the new points. uploadData
 * gathers the flagged rows of each upload table and, on success, clears the flags of the uuids the
 * server returns.
 */
package uk.org.sytevo.pascofi.sync_device

import android.content.Context
import com.haroldadmin.cnradapter.NetworkResponse
import uk.org.sytevo.pascofi.MainApplication
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.network.RetrofitBuilder
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.sync_device.inferfaces.SyncApi
import uk.org.sytevo.pascofi.sync_device.models.DownloadDataRequest
import uk.org.sytevo.pascofi.sync_device.models.UploadDataRequest

/** Row sync with the server. Negative results: -1 network or unknown error, -403 bad token, -405 school not allowed. */
object SyncData {
    /** Tables whose rows the app edits and uploads (they have sync_flag). */
    val UPLOAD_TABLES = listOf(
        "school", "media_photo", "person", "PersonFingerprint", "teacher", "teacher_timetable", "school_group",
        "learner", "school_learner_admission", "school_learner_enrolment", "person_attendance",
        "school_subjects", "school_tests", "test_results"
    )

    /** Tables filled from the server. */
    val DOWNLOAD_TABLES = listOf(
        "option_list", "SchoolAcademicYear", "SchoolEducationLevel", "SchoolSubject", "SchoolSubjectGroupLevel",
        "teacher_payroll"
    ) + UPLOAD_TABLES

    /** After a database reset: the next download starts from the beginning. */
    fun clearSincePoints(ctx: Context) {
        // commit writes synchronously, so the points are cleared before any following download
        // reads them.
        sincePoints(ctx).edit().clear().commit()
    }

    internal fun api(): SyncApi = RetrofitBuilder.retrofit.create(SyncApi::class.java)

    /** The since-point (server revision) per table. */
    private fun sincePoints(ctx: Context) = ctx.getSharedPreferences("sync_since_points", Context.MODE_PRIVATE)

    /** The school the user works on: the one saved at sign-in, else the one of the session. */
    internal fun schoolUuid(ctx: Context): String? = Utils.getEncSharedPrefs(ctx).getString("school_uuid", null)
        ?: MainApplication.getInstance().userData?.data?.school?.schoolUUID

    /**
     * A 403 or 405 status maps to its negated code. Any other status, or no response at all as
     * with a network failure, gives -1.
     */
    internal fun errorCode(r: NetworkResponse.Error<*, *>): Int = when (r.response?.code()) {
        403 -> -403
        405 -> -405
        else -> -1
    }

    /** Fetches the next rows changed on the server and upserts them: rows received (> 0 means more may come), 0 up to date. */
    suspend fun downloadData(ctx: Context, initial: Boolean): Int {
        val points = sincePoints(ctx)
        val since = DOWNLOAD_TABLES.associateWith { points.getLong(it, 0) }
        return when (val r = api().download(DownloadDataRequest(schoolUuid(ctx), initial, since))) {
            is NetworkResponse.Success -> {
                val dao = MainApplication.getInstance().getDatabase().syncDao()
                var received = 0
                for ((table, rows) in r.body.data) {
                    // Tables that are not in DOWNLOAD_TABLES are ignored and not counted. received
                    // counts rows sent by the server, not rows written, so rows that upsertRows
                    // held back still count.
                    if (table in DOWNLOAD_TABLES) {
                        received += rows.size()
                        val n = dao.upsertRows(table, rows)
                        Utils.insertLog(ctx, ctx.getString(R.string.sync_log_records_inserted_into_table, n, table))
                    }
                }
                // Saved only after every upsert has returned. If one throws, the points stay as
                // they were and the same rows are fetched again on the next call.
                points.edit().apply { r.body.since.forEach { (t, p) -> putLong(t, p) } }.apply()
                received
            }
            is NetworkResponse.Error -> errorCode(r)
        }
    }

    /** Sends the rows with sync_flag = 1 and clears the flag of those the server accepted: rows accepted, 0 none pending. */
    suspend fun uploadData(ctx: Context): Int {
        val dao = MainApplication.getInstance().getDatabase().syncDao()
        // Tables with no flagged rows are left out: 3 pending persons and nothing else send only
        // person.
        val pending = UPLOAD_TABLES.associateWith { dao.getPendingRows(it) }.filterValues { it.isNotEmpty() }
        if (pending.isEmpty()) {
            return 0
        }
        // The server answers with accepted uuids per table, and only tables that were sent get
        // cleared. If 3 persons were sent and the answer is person: [a, b], the call returns 2 and
        // the third row stays flagged for the next upload.
        return when (val r = api().upload(UploadDataRequest(schoolUuid(ctx), pending))) {
            is NetworkResponse.Success -> r.body.data.entries.sumOf { (table, uuids) ->
                if (table in pending) dao.clearSyncFlag(table, uuids.map { it.asString }) else 0
            }
            is NetworkResponse.Error -> errorCode(r)
        }
    }
}
