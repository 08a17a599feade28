package uk.org.sytevo.pascofi.school_management

/**
 * File-private, so it does not clash with the other TAG in this package.
 */
private const val TAG = "UnassignedLearnerListFragment"
