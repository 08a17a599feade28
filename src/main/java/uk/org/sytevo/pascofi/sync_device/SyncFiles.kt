/*
 * Uploads files to the server's file store and keeps track of which ones still wait. keep decodes
 * Base64 into a folder named after its kind. uploadFolder lists that folder, sends each file
 * through send under the same kind, and moves each stored file into the folder's sent subfolder.
 * uploadDatabaseBackup checkpoints the database and sends its file the same way.
 * getPendingFileCount totals the three folders for the Sync screen.
 */
package uk.org.sytevo.pascofi.sync_device

import android.content.Context
import android.util.Base64
import com.haroldadmin.cnradapter.NetworkResponse
import okhttp3.MediaType
import okhttp3.RequestBody
import uk.org.sytevo.pascofi.MainApplication
import uk.org.sytevo.pascofi.utils.PlatformUtils
import java.io.File

/**
 * File uploads to the server's file store. The files wait in folders of the app's base directory
 * (PlatformUtils.getBaseDirectory) and move to their folder's "sent" subfolder once stored.
 * Results: n files sent, 0 none waiting, -1 no network, -3 the file store refused or storage failed.
 */
object SyncFiles {
    /**
     * Each name is both the folder under the base directory and the kind path segment of the
     * upload, so changing one changes the other.
     */
    const val FINGERPRINTS = "fingerprints"
    const val ATTENDANCE_PHOTOS = "attendance_photos"
    const val PROFILE_PHOTOS = "profile_photos"

    /**
     * Files go as the raw request body with this type, not as a multipart form.
     */
    private val OCTET_STREAM = MediaType.parse("application/octet-stream")

    /** A copy of the whole database, after writing the write-ahead log into the main file (the checkpoint runs when its cursor is read). */
    suspend fun uploadDatabaseBackup(ctx: Context): Boolean {
        MainApplication.getInstance().getDatabase().openHelper.writableDatabase
            .query("PRAGMA wal_checkpoint(FULL)").use { it.moveToFirst() }
        val file = ctx.getDatabasePath("pascofi")
        // The millisecond stamp gives each backup its own name. The result is true only for code
        // 0, so -1 and -3 both read as false.
        return send("db_backup", "pascofi-${System.currentTimeMillis()}.db", file) == 0
    }

    suspend fun uploadFingerprints(ctx: Context): Int = uploadFolder(ctx, FINGERPRINTS)

    suspend fun uploadTeacherAttendancePhotos(ctx: Context): Int = uploadFolder(ctx, ATTENDANCE_PHOTOS)

    suspend fun uploadTeacherProfilePhotos(ctx: Context): Int = uploadFolder(ctx, PROFILE_PHOTOS)

    /** Leaves a file (given as the Base64 text its row holds) in the folder of its kind, for the upload workers. */
    fun keep(ctx: Context, kind: String, name: String, base64: String) {
        // Nothing is written when there is no base directory, and writeBytes replaces a file of
        // the same name.
        PlatformUtils.getBaseDirectory(ctx)?.let { File(it, kind).apply { mkdirs() }.resolve(name).writeBytes(Base64.decode(base64, Base64.DEFAULT)) }
    }

    /** Files waiting in the three folders. */
    fun getPendingFileCount(ctx: Context): Int =
        listOf(FINGERPRINTS, ATTENDANCE_PHOTOS, PROFILE_PHOTOS).sumOf { pending(ctx, it)?.size ?: 0 }

    /**
     * Only plain files are listed, so the sent subfolder never counts as pending. A missing folder
     * gives null.
     */
    private fun pending(ctx: Context, kind: String): Array<File>? =
        PlatformUtils.getBaseDirectory(ctx)?.let { File(it, kind).listFiles(File::isFile) }

    private suspend fun uploadFolder(ctx: Context, kind: String): Int {
        // No base directory counts as a storage failure (-3). A folder that is missing or
        // unreadable means nothing waits (0).
        val files = pending(ctx, kind) ?: return if (PlatformUtils.getBaseDirectory(ctx) == null) -3 else 0
        var sent = 0
        for (f in files) {
            val code = send(kind, f.name, f)
            // The loop stops at the first failure and returns its code, not the count. With three
            // files and the second answering -1, the first stays in sent and the other two wait
            // for the next run.
            if (code != 0) {
                return code
            }
            val sentDir = File(f.parentFile, "sent").apply { mkdirs() }
            // A stored file that cannot be moved ends the run with -3, and it stays in the folder
            // to be sent again.
            if (!f.renameTo(File(sentDir, f.name))) {
                return -3
            }
            sent++
        }
        return sent
    }

    /** 0 when stored, -1 without an answer, -3 when the server refused it. */
    private suspend fun send(kind: String, name: String, file: File): Int =
        when (val r = SyncData.api().uploadFile(kind, name, RequestBody.create(OCTET_STREAM, file))) {
            is NetworkResponse.Success -> if (r.body.status) 0 else -3
            is NetworkResponse.Error -> if (r.response == null) -1 else -3
        }
}
