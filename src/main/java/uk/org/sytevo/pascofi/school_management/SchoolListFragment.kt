package uk.org.sytevo.pascofi.school_management

/**
 * File-private, so other files can declare their own TAG.
 */
private const val TAG = "SchoolListFragment"
