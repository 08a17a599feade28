/*
 * Carries the profile's one argument, a non-null LearnerAdmissionModel, to and from a Bundle or a
 * SavedStateHandle under the key "learner". How the value is stored depends on whether the model's
 * class implements Parcelable or Serializable, which is checked at run time with isAssignableFrom.
 * Parcelable is tried first, and a class that implements neither throws
 * UnsupportedOperationException both when writing and when reading. Both readers also throw
 * IllegalArgumentException when the key is missing or holds null, so a built instance always has a
 * learner.
 */
package uk.org.sytevo.pascofi.learner_management

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.org.sytevo.pascofi.school_management.models.LearnerAdmissionModel

data class LearnerProfileFragmentArgs(
  val learner: LearnerAdmissionModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // When the model implements both interfaces, this first branch wins and it is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(LearnerAdmissionModel::class.java)) {
      result.putParcelable("learner", this.learner as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LearnerAdmissionModel::class.java)) {
      result.putSerializable("learner", this.learner as Serializable)
    } else {
      throw UnsupportedOperationException(LearnerAdmissionModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LearnerAdmissionModel::class.java)) {
      // Same order as toBundle: Parcelable first, then Serializable.
      result.set("learner", this.learner as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LearnerAdmissionModel::class.java)) {
      result.set("learner", this.learner as Serializable)
    } else {
      throw UnsupportedOperationException(LearnerAdmissionModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LearnerProfileFragmentArgs {
      // Sets the class loader before reading, so a parcelled model can be rebuilt with this app's
      // classes.
      bundle.setClassLoader(LearnerProfileFragmentArgs::class.java.classLoader)
      val __learner : LearnerAdmissionModel?
      if (bundle.containsKey("learner")) {
        if (Parcelable::class.java.isAssignableFrom(LearnerAdmissionModel::class.java) ||
            Serializable::class.java.isAssignableFrom(LearnerAdmissionModel::class.java)) {
          // One read covers both storage forms; the cast fails if the key holds some other type.
          __learner = bundle.get("learner") as LearnerAdmissionModel?
        } else {
          throw UnsupportedOperationException(LearnerAdmissionModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null value counts as an error, not as a missing learner.
        if (__learner == null) {
          throw IllegalArgumentException("Argument \"learner\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Unlike a null value, a missing key gets its own message.
        throw IllegalArgumentException("Required argument \"learner\" is missing and does not have an android:defaultValue")
      }
      return LearnerProfileFragmentArgs(__learner)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LearnerProfileFragmentArgs {
      val __learner : LearnerAdmissionModel?
      if (savedStateHandle.contains("learner")) {
        if (Parcelable::class.java.isAssignableFrom(LearnerAdmissionModel::class.java) ||
            Serializable::class.java.isAssignableFrom(LearnerAdmissionModel::class.java)) {
          // The stored value is read back directly under the same key, whichever of the two forms
          // was used to set it.
          __learner = savedStateHandle.get<LearnerAdmissionModel?>("learner")
        } else {
          throw UnsupportedOperationException(LearnerAdmissionModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same null rule as fromBundle.
        if (__learner == null) {
          throw IllegalArgumentException("Argument \"learner\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"learner\" is missing and does not have an android:defaultValue")
      }
      return LearnerProfileFragmentArgs(__learner)
    }
  }
}
