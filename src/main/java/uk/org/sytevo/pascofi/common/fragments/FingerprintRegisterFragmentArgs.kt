/*
 * Packs the title, finger position and TeacherModel that the fingerprint registration screen needs
 * into a Bundle or a SavedStateHandle, and reads them back. Writers and readers share the keys
 * title, fingerPosition and teacherModel, so all four methods must change together. The two
 * strings are stored directly. TeacherModel is stored as Parcelable or Serializable depending on
 * which interface its class implements, with Parcelable taking priority, and a class with neither
 * throws UnsupportedOperationException. Readers check the keys in declaration order and stop at
 * the first missing or null one with IllegalArgumentException.
 */
package uk.org.sytevo.pascofi.common.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.org.sytevo.pascofi.teacher_management.models.TeacherModel

data class FingerprintRegisterFragmentArgs(
  val title: String,
  val fingerPosition: String,
  val teacherModel: TeacherModel
) : NavArgs {
  /**
   * The annotation silences the warning on both casts; only the cast in the branch matching
   * TeacherModel's real interface ever runs.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("fingerPosition", this.fingerPosition)
    // The test is on TeacherModel's class, not the instance, so every call takes the same branch;
    // a class implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(TeacherModel::class.java)) {
      result.putParcelable("teacherModel", this.teacherModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TeacherModel::class.java)) {
      result.putSerializable("teacherModel", this.teacherModel as Serializable)
    } else {
      throw UnsupportedOperationException(TeacherModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The keys match toBundle, so fromSavedStateHandle and fromBundle look up the same names
    // whichever container carried them.
    result.set("title", this.title)
    result.set("fingerPosition", this.fingerPosition)
    if (Parcelable::class.java.isAssignableFrom(TeacherModel::class.java)) {
      result.set("teacherModel", this.teacherModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TeacherModel::class.java)) {
      result.set("teacherModel", this.teacherModel as Serializable)
    } else {
      throw UnsupportedOperationException(TeacherModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FingerprintRegisterFragmentArgs {
      // Setting the class loader before reading lets a parcelled TeacherModel be rebuilt from this
      // app's classes.
      bundle.setClassLoader(FingerprintRegisterFragmentArgs::class.java.classLoader)
      // The checks run for title, then fingerPosition, then teacherModel; a bundle with title and
      // teacherModel but no fingerPosition throws the missing-fingerPosition error without the
      // model being examined.
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        // Bundle.getString returns null both for a stored null and for a non-String value under
        // the key, so either case throws here.
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __fingerPosition : String?
      if (bundle.containsKey("fingerPosition")) {
        __fingerPosition = bundle.getString("fingerPosition")
        if (__fingerPosition == null) {
          throw IllegalArgumentException("Argument \"fingerPosition\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fingerPosition\" is missing and does not have an android:defaultValue")
      }
      val __teacherModel : TeacherModel?
      if (bundle.containsKey("teacherModel")) {
        // The interface check runs only once the key is present, so an absent teacherModel always
        // reports IllegalArgumentException first.
        if (Parcelable::class.java.isAssignableFrom(TeacherModel::class.java) ||
            Serializable::class.java.isAssignableFrom(TeacherModel::class.java)) {
          // The cast throws ClassCastException if an object of another type was stored under
          // teacherModel.
          __teacherModel = bundle.get("teacherModel") as TeacherModel?
          if (__teacherModel == null) {
            throw IllegalArgumentException("Argument \"teacherModel\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(TeacherModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"teacherModel\" is missing and does not have an android:defaultValue")
      }
      // This point is reached only when all three values are non-null, which the constructor
      // requires.
      return FingerprintRegisterFragmentArgs(__title, __fingerPosition, __teacherModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FingerprintRegisterFragmentArgs {
      // No class loader step is needed here; the handle is only read by key.
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __fingerPosition : String?
      if (savedStateHandle.contains("fingerPosition")) {
        __fingerPosition = savedStateHandle["fingerPosition"]
        // contains is true even for a key explicitly set to null, so this null check is what
        // rejects such a value.
        if (__fingerPosition == null) {
          throw IllegalArgumentException("Argument \"fingerPosition\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fingerPosition\" is missing and does not have an android:defaultValue")
      }
      val __teacherModel : TeacherModel?
      if (savedStateHandle.contains("teacherModel")) {
        if (Parcelable::class.java.isAssignableFrom(TeacherModel::class.java) ||
            Serializable::class.java.isAssignableFrom(TeacherModel::class.java)) {
          __teacherModel = savedStateHandle["teacherModel"]
          // As with the strings, a stored null for the model is caught here rather than passed to
          // the non-null constructor parameter.
          if (__teacherModel == null) {
            throw IllegalArgumentException("Argument \"teacherModel\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(TeacherModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"teacherModel\" is missing and does not have an android:defaultValue")
      }
      // The three locals are non-null after their checks, so they fill the constructor in
      // declaration order.
      return FingerprintRegisterFragmentArgs(__title, __fingerPosition, __teacherModel)
    }
  }
}
