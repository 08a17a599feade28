package uk.org.sytevo.pascofi.teacher_management

/**
 * File-private, so other files in this package can declare their own TAG.
 */
private const val TAG = "TeacherProfileRemoveFragment"
