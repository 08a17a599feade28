package uk.org.sytevo.pascofi.school_management

/**
 * File-private, so each fragment file in the package can keep its own TAG.
 */
private const val TAG = "SchoolListFragment"
