/*
 * Declares a log tag that is private to this file and visible nowhere else.
 */
package uk.org.sytevo.pascofi.school_management

private const val TAG = "SchoolMgmtViewModel"
