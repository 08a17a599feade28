/*
 * Carries the camera screen's arguments (title, type, overlay) and converts them to and from a
 * Bundle and a SavedStateHandle under the same three keys. Both readers give an absent key the
 * constructor default ("", 0, false). A key that is present but holds null throws
 * IllegalArgumentException. Because the keys match, writing with toBundle and reading with
 * fromBundle gives back an equal object, and the same holds for the SavedStateHandle pair.
 */
package uk.org.sytevo.pascofi.common.camera

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CameraFragmentArgs(
    val title: String = "",
    val type: Int = 0,
    val overlay: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putInt("type", this.type)
        result.putBoolean("overlay", this.overlay)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        result.set("type", this.type)
        result.set("overlay", this.overlay)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CameraFragmentArgs {
            // Sets the loader on the bundle before any value is read, so unparcelling uses this
            // class's class loader.
            bundle.classLoader = CameraFragmentArgs::class.java.classLoader
            val __title : String
            if (bundle.containsKey("title")) {
                // A title key stored with a null value is rejected instead of falling back to "".
                __title = bundle.getString("title") ?: throw IllegalArgumentException(
                        "Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                __title = ""
            }
            val __type : Int
            if (bundle.containsKey("type")) {
                // Bundle.getInt returns 0 when the key holds a non-int value, which is the same as
                // the absent-key default.
                __type = bundle.getInt("type")
            } else {
                __type = 0
            }
            val __overlay : Boolean
            if (bundle.containsKey("overlay")) {
                __overlay = bundle.getBoolean("overlay")
            } else {
                __overlay = false
            }
            return CameraFragmentArgs(__title, __type, __overlay)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CameraFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                __title = ""
            }
            val __type : Int?
            if (savedStateHandle.contains("type")) {
                // contains() is true even when null was stored, so the explicit null check is what
                // turns a stored null into an exception rather than an unboxing failure.
                __type = savedStateHandle["type"]
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
                }
            } else {
                __type = 0
            }
            val __overlay : Boolean?
            if (savedStateHandle.contains("overlay")) {
                __overlay = savedStateHandle["overlay"]
                if (__overlay == null) {
                    throw IllegalArgumentException("Argument \"overlay\" of type boolean does not support null values")
                }
            } else {
                __overlay = false
            }
            // By this point all three values are non-null, because each branch either defaults or
            // throws.
            return CameraFragmentArgs(__title, __type, __overlay)
        }
    }
}
