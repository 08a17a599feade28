/*
 * Holds the one required TeacherModel argument for the teacher profile screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "teacher". The two writers pick Parcelable
 * before Serializable by checking the TeacherModel class and throw UnsupportedOperationException
 * if it is neither. The two readers accept either kind and throw IllegalArgumentException when the
 * key is absent or holds null. Each writer and reader pair shares only the key string, so renaming
 * it in one place breaks the round trip.
 */
package uk.org.sytevo.pascofi.teacher_management

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import uk.org.sytevo.pascofi.teacher_management.models.TeacherModel

data class TeacherProfileFragmentArgs(
  val teacher: TeacherModel
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable; the test looks at the declared class, not at the runtime instance.
    if (Parcelable::class.java.isAssignableFrom(TeacherModel::class.java)) {
      result.putParcelable("teacher", this.teacher as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TeacherModel::class.java)) {
      result.putSerializable("teacher", this.teacher as Serializable)
    } else {
      throw UnsupportedOperationException(TeacherModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TeacherModel::class.java)) {
      result.set("teacher", this.teacher as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TeacherModel::class.java)) {
      result.set("teacher", this.teacher as Serializable)
    } else {
      throw UnsupportedOperationException(TeacherModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TeacherProfileFragmentArgs {
      // The class loader is set so that Parcelable contents in the bundle can be rebuilt with this
      // app's classes when they are read.
      bundle.setClassLoader(TeacherProfileFragmentArgs::class.java.classLoader)
      val __teacher : TeacherModel?
      if (bundle.containsKey("teacher")) {
        if (Parcelable::class.java.isAssignableFrom(TeacherModel::class.java) ||
            Serializable::class.java.isAssignableFrom(TeacherModel::class.java)) {
          // A value of any other type under this key makes the cast throw ClassCastException
          // rather than IllegalArgumentException.
          __teacher = bundle.get("teacher") as TeacherModel?
        } else {
          throw UnsupportedOperationException(TeacherModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is rejected separately from a missing key, so
        // callers can tell the two cases apart by their messages.
        if (__teacher == null) {
          throw IllegalArgumentException("Argument \"teacher\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"teacher\" is missing and does not have an android:defaultValue")
      }
      return TeacherProfileFragmentArgs(__teacher)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TeacherProfileFragmentArgs {
      val __teacher : TeacherModel?
      if (savedStateHandle.contains("teacher")) {
        if (Parcelable::class.java.isAssignableFrom(TeacherModel::class.java) ||
            Serializable::class.java.isAssignableFrom(TeacherModel::class.java)) {
          // The typed get is an unchecked cast, so a wrong stored type surfaces later, when the
          // value is used as a TeacherModel.
          __teacher = savedStateHandle.get<TeacherModel?>("teacher")
        } else {
          throw UnsupportedOperationException(TeacherModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__teacher == null) {
          throw IllegalArgumentException("Argument \"teacher\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"teacher\" is missing and does not have an android:defaultValue")
      }
      return TeacherProfileFragmentArgs(__teacher)
    }
  }
}
