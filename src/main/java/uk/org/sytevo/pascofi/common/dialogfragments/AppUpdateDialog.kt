package uk.org.sytevo.pascofi.common.dialogfragments

/**
 * Log tag, private so other files can declare their own TAG.
 */
private const val TAG = "AppUpdateDialog"
