package uk.org.sytevo.pascofi.school_management

/**
 * Private to this file; other files in the package can't use it.
 */
private const val TAG = "SchoolProfileDetailsFragment"
