package uk.org.sytevo.pascofi.teacher_management

/**
 * Log tag for this fragment, shorter than the class name.
 */
private const val TAG = "PayrollListFragment"
