package uk.org.sytevo.pascofi.school_management

/**
 * Log tag of 21 characters, inside the 23-character limit older Android releases impose.
 */
private const val TAG = "SchoolProfileFragment"
