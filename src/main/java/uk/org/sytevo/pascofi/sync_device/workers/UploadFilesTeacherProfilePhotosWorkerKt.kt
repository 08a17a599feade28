/*
 * Sets the JVM class name for this file and holds a private log tag.
 */
@file:JvmName("UploadFilesTeacherProfilePhotosWorkerKt")

package uk.org.sytevo.pascofi.sync_device.workers

private const val TAG = "UploadFilesTeacherProfilePhotosWorker"
