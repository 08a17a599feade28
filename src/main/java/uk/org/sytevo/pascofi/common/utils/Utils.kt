package uk.org.sytevo.pascofi.common.utils

/**
 * Log tag for this file; because it is private, other files can declare their own TAG.
 */
private const val TAG = "Utils"
