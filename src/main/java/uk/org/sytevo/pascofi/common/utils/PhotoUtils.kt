package uk.org.sytevo.pascofi.common.utils

import android.util.Base64
import java.io.File

/** Reads a photo file as the Base64 text media_photo.base64_data holds. */
fun readPhotoAsBase64(imagePath: String): String =
    Base64.encodeToString(File(imagePath).readBytes(), Base64.NO_WRAP)
