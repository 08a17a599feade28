package uk.org.sytevo.pascofi.sync_device.workers

/**
 * Private to this file; other files here declare their own TAG.
 */
private const val TAG= "CheckInWorker"
