/*
 * Holds an upload reply: a status flag, a message, and JSON arrays keyed by string.
 */
package uk.org.sytevo.pascofi.sync_device.models

import com.google.gson.JsonArray

data class UploadDataResponse(
    val status : Boolean,
    val message : String,
    val data : Map<String,JsonArray>
)
