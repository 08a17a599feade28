/*
 * Body of the background version check, carrying this build's version code.
 */
package uk.org.sytevo.pascofi.sync_device.models

data class AppVersionCheckRequestData(val version_code: Int)
