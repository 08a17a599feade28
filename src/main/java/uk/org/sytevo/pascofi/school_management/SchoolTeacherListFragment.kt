package uk.org.sytevo.pascofi.school_management

/**
 * File-private, so the same name in other files of this package does not clash.
 */
private const val TAG = "SchoolTeacherListFragment"
