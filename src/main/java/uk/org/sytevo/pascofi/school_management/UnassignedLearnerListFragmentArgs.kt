/*
 * Carries the unassigned-learner screen's two optional arguments, with defaults of false and null.
 * It converts them to and from a Bundle or a SavedStateHandle under the keys "has_group" and
 * "school_uuid". When a key is missing, reading falls back to the default. fromSavedStateHandle
 * rejects a stored null for has_group, while a null school_uuid is accepted by both readers.
 */
package uk.org.sytevo.pascofi.school_management

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class UnassignedLearnerListFragmentArgs(
  public val hasGroup: Boolean = false,
  public val schoolUuid: String? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("has_group", this.hasGroup)
    // A null uuid is still written under its key, and reading it back yields null, the same as a
    // missing key.
    result.putString("school_uuid", this.schoolUuid)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("has_group", this.hasGroup)
    result.set("school_uuid", this.schoolUuid)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): UnassignedLearnerListFragmentArgs {
      // The class loader is set before any read so that values in the bundle can be unmarshalled.
      bundle.setClassLoader(UnassignedLearnerListFragmentArgs::class.java.classLoader)
      val __hasGroup : Boolean
      if (bundle.containsKey("has_group")) {
        __hasGroup = bundle.getBoolean("has_group")
      } else {
        __hasGroup = false
      }
      val __schoolUuid : String?
      if (bundle.containsKey("school_uuid")) {
        __schoolUuid = bundle.getString("school_uuid")
      } else {
        __schoolUuid = null
      }
      return UnassignedLearnerListFragmentArgs(__hasGroup, __schoolUuid)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        UnassignedLearnerListFragmentArgs {
      val __hasGroup : Boolean?
      if (savedStateHandle.contains("has_group")) {
        __hasGroup = savedStateHandle["has_group"]
        // The key is present but holds null, which a Boolean argument cannot accept.
        if (__hasGroup == null) {
          throw IllegalArgumentException("Argument \"has_group\" of type boolean does not support null values")
        }
      } else {
        __hasGroup = false
      }
      val __schoolUuid : String?
      if (savedStateHandle.contains("school_uuid")) {
        __schoolUuid = savedStateHandle["school_uuid"]
      } else {
        __schoolUuid = null
      }
      return UnassignedLearnerListFragmentArgs(__hasGroup, __schoolUuid)
    }
  }
}
