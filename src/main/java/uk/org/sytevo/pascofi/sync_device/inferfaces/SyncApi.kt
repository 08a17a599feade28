/*
 * Retrofit endpoints of the sync protocol: row download and upload, check-in, and raw file upload,
 * each answering with a NetworkResponse.
 */
package uk.org.sytevo.pascofi.sync_device.inferfaces

import com.haroldadmin.cnradapter.NetworkResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import uk.org.sytevo.pascofi.sync_device.models.CheckInRequest
import uk.org.sytevo.pascofi.sync_device.models.DownloadDataRequest
import uk.org.sytevo.pascofi.sync_device.models.DownloadDataResponse
import uk.org.sytevo.pascofi.sync_device.models.SyncStatusResponse
import uk.org.sytevo.pascofi.sync_device.models.UploadDataRequest
import uk.org.sytevo.pascofi.sync_device.models.UploadDataResponse

/**
 * In uploadFile, kind and name fill path segments, which Retrofit percent-encodes, so a slash in a
 * name stays inside one segment.
 */
interface SyncApi {
    /**
     * Rows are requested per table from each since-point, and the answer brings the next
     * since-points to store.
     */
    @POST("api/sync/download")
    suspend fun download(@Body request: DownloadDataRequest): NetworkResponse<DownloadDataResponse, Any>

    @POST("api/sync/upload")
    suspend fun upload(@Body request: UploadDataRequest): NetworkResponse<UploadDataResponse, Any>

    /**
     * Check-in and file upload share SyncStatusResponse, which holds only a status flag and a
     * message.
     */
    @POST("api/sync/check-in")
    suspend fun checkIn(@Body request: CheckInRequest): NetworkResponse<SyncStatusResponse, Any>

    /** A file for the file store (database backups, fingerprints, photos). */
    @POST("api/sync/files/{kind}/{name}")
    suspend fun uploadFile(
        @Path("kind") kind: String,
        @Path("name") name: String,
        @Body file: RequestBody
    ): NetworkResponse<SyncStatusResponse, Any>
}
