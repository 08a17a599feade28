package uk.org.sytevo.pascofi.school_management

/**
 * File-private, so it does not clash with TAG constants in other files.
 */
private const val TAG = "SchoolLearnerAdmissionListFragment"
