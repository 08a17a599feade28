package uk.org.sytevo.pascofi.login

/**
 * Log tag private to this file, so other files cannot reference it.
 */
private const val TAG = "LoginFragment"
