package uk.org.sytevo.pascofi.settings

/**
 * File-private, so other files in this package can declare their own TAG without clashing.
 */
private const val TAG = "settings"
