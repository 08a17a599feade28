/*
 * Carries two arguments for the biometric verification screen, an attendance status string and a
 * PersonAttendanceModel, through a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle
 * write the same two keys that fromBundle and fromSavedStateHandle read back, so a key renamed on
 * one side breaks the other. The model is stored according to whether its class implements
 * Parcelable or Serializable, checked at run time. If it implements neither, writing or reading
 * throws UnsupportedOperationException. Every reader rejects a missing key or a null value with
 * IllegalArgumentException.
 */
package uk.org.sytevo.pascofi.common.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.org.sytevo.pascofi.school_management.models.PersonAttendanceModel

data class BiometricVerificationFragmentArgs(
  val attendanceStatus: String,
  val personAttendanceModel: PersonAttendanceModel
) : NavArgs {
  /**
   * The annotation silences the warning on the casts below; at run time only the branch whose
   * interface the model class really implements is taken, so its cast holds.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("attendanceStatus", this.attendanceStatus)
    // Parcelable is tested first, so a model implementing both interfaces goes in through
    // putParcelable; the test is on the class, not the instance, so every call takes the same
    // branch.
    if (Parcelable::class.java.isAssignableFrom(PersonAttendanceModel::class.java)) {
      result.putParcelable("personAttendanceModel", this.personAttendanceModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PersonAttendanceModel::class.java)) {
      result.putSerializable("personAttendanceModel", this.personAttendanceModel as
          Serializable)
    } else {
      throw UnsupportedOperationException(PersonAttendanceModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The keys match those in toBundle, and the same interface check runs, so a model class with
    // neither interface fails here just as it does there.
    result.set("attendanceStatus", this.attendanceStatus)
    if (Parcelable::class.java.isAssignableFrom(PersonAttendanceModel::class.java)) {
      result.set("personAttendanceModel", this.personAttendanceModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PersonAttendanceModel::class.java)) {
      result.set("personAttendanceModel", this.personAttendanceModel as Serializable)
    } else {
      throw UnsupportedOperationException(PersonAttendanceModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BiometricVerificationFragmentArgs {
      // Setting the class loader before any read lets the bundle rebuild a parcelled
      // PersonAttendanceModel from this app's classes.
      bundle.setClassLoader(BiometricVerificationFragmentArgs::class.java.classLoader)
      // An absent key and a present key holding null both throw, with different messages; for
      // example, a bundle holding only personAttendanceModel fails here as missing before the
      // model is examined.
      val __attendanceStatus : String?
      if (bundle.containsKey("attendanceStatus")) {
        __attendanceStatus = bundle.getString("attendanceStatus")
        if (__attendanceStatus == null) {
          throw IllegalArgumentException("Argument \"attendanceStatus\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"attendanceStatus\" is missing and does not have an android:defaultValue")
      }
      val __personAttendanceModel : PersonAttendanceModel?
      if (bundle.containsKey("personAttendanceModel")) {
        // The interface check runs only once the key is found, so a missing key reports
        // IllegalArgumentException even for a model class that could never be stored.
        if (Parcelable::class.java.isAssignableFrom(PersonAttendanceModel::class.java) ||
            Serializable::class.java.isAssignableFrom(PersonAttendanceModel::class.java)) {
          // The cast to PersonAttendanceModel? throws ClassCastException if some other type was
          // stored under this key.
          __personAttendanceModel = bundle.get("personAttendanceModel") as PersonAttendanceModel?
          if (__personAttendanceModel == null) {
            throw IllegalArgumentException("Argument \"personAttendanceModel\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(PersonAttendanceModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"personAttendanceModel\" is missing and does not have an android:defaultValue")
      }
      // This point is reached only after both values pass every check, so the non-null locals fill
      // the non-null constructor parameters.
      return BiometricVerificationFragmentArgs(__attendanceStatus, __personAttendanceModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BiometricVerificationFragmentArgs {
      // Unlike fromBundle, no class loader is set; values are read straight from the handle by
      // key.
      val __attendanceStatus : String?
      if (savedStateHandle.contains("attendanceStatus")) {
        __attendanceStatus = savedStateHandle["attendanceStatus"]
        if (__attendanceStatus == null) {
          throw IllegalArgumentException("Argument \"attendanceStatus\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"attendanceStatus\" is missing and does not have an android:defaultValue")
      }
      val __personAttendanceModel : PersonAttendanceModel?
      if (savedStateHandle.contains("personAttendanceModel")) {
        if (Parcelable::class.java.isAssignableFrom(PersonAttendanceModel::class.java) ||
            Serializable::class.java.isAssignableFrom(PersonAttendanceModel::class.java)) {
          __personAttendanceModel = savedStateHandle["personAttendanceModel"]
          // contains is true for a key explicitly set to null, so this check is what turns a
          // stored null into IllegalArgumentException.
          if (__personAttendanceModel == null) {
            throw IllegalArgumentException("Argument \"personAttendanceModel\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(PersonAttendanceModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"personAttendanceModel\" is missing and does not have an android:defaultValue")
      }
      return BiometricVerificationFragmentArgs(__attendanceStatus, __personAttendanceModel)
    }
  }
}
