package uk.org.sytevo.pascofi.school_management

/**
 * File-private, so other files here can declare their own TAG.
 */
private const val TAG = "SchoolTeacherAttendanceListFragment"
