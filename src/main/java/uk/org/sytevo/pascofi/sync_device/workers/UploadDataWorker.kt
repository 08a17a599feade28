package uk.org.sytevo.pascofi.sync_device.workers

/**
 * Tag for log output written from this file.
 */
private const val TAG = "UploadDataWorker"
