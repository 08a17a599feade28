/*
 * Carries the details form's one argument, a class uuid that may be null, to and from a Bundle or
 * a SavedStateHandle under the key "schoolGroupUuid". The key must be present even when its value
 * is null: both readers throw IllegalArgumentException when it is missing. That presence, not the
 * value, is what lets the details fragment tell its form from its read-only tab.
 */
package uk.org.sytevo.pascofi.learner_management

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LearnerProfileDetailsFragmentArgs(
  val schoolGroupUuid: String?
) : NavArgs {
  /**
   * Writes the key even for a null uuid, so fromBundle accepts the result.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("schoolGroupUuid", this.schoolGroupUuid)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("schoolGroupUuid", this.schoolGroupUuid)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LearnerProfileDetailsFragmentArgs {
      bundle.setClassLoader(LearnerProfileDetailsFragmentArgs::class.java.classLoader)
      val __schoolGroupUuid : String?
      if (bundle.containsKey("schoolGroupUuid")) {
        __schoolGroupUuid = bundle.getString("schoolGroupUuid")
      } else {
        throw IllegalArgumentException("Required argument \"schoolGroupUuid\" is missing and does not have an android:defaultValue")
      }
      return LearnerProfileDetailsFragmentArgs(__schoolGroupUuid)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LearnerProfileDetailsFragmentArgs {
      val __schoolGroupUuid : String?
      if (savedStateHandle.contains("schoolGroupUuid")) {
        __schoolGroupUuid = savedStateHandle.get<String?>("schoolGroupUuid")
      } else {
        throw IllegalArgumentException("Required argument \"schoolGroupUuid\" is missing and does not have an android:defaultValue")
      }
      return LearnerProfileDetailsFragmentArgs(__schoolGroupUuid)
    }
  }
}
