/*
 * Holds a log tag string that is visible only within this file.
 */
package uk.org.sytevo.pascofi.sync_device.workers

private const val TAG = "checkappupdateworker"
