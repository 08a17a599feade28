@file:JvmName("DownloadDataWorkerKt")

package uk.org.sytevo.pascofi.sync_device.workers

/**
 * Log tag for this file, kept separate from the initialise worker's tag.
 */
private const val TAG = "DownloadDataWorker"
