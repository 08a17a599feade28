/*
 * Shapes of version answers: the flat latest version, and the check's wrapper whose data may be
 * null.
 */
package uk.org.sytevo.pascofi.sync_device.models

data class AppVersionResponseData(
    val version_code: Int,
    val version_name: String,
    val size: Long,
    val uri: String,
    val force_update: Boolean,
    val description: String
)

data class AppVersionCheckResponse(val status: Boolean, val data: AppVersionResponseData?)
