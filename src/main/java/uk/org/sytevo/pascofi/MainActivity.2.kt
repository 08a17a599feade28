package uk.org.sytevo.pascofi

/**
 * Log tag for this file; being private, it is not shared with other files.
 */
private const val TAG = "MainActivityKT"
