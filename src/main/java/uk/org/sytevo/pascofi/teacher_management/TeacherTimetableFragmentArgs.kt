/*
 * Carries one nullable TeacherModel navigation argument under the key "teacher", converting it to
 * and from a Bundle or a SavedStateHandle. Each direction checks at runtime whether TeacherModel
 * is Parcelable or Serializable and stores or reads it that way. Otherwise it throws
 * UnsupportedOperationException. Both readers demand that the key exists but accept a null value,
 * so an absent key and an explicit null are treated differently.
 */
package uk.org.sytevo.pascofi.teacher_management

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.org.sytevo.pascofi.teacher_management.models.TeacherModel

/**
 * A null teacher is still written under the key, so reading it back yields null rather than a
 * missing-argument error.
 */
data class TeacherTimetableFragmentArgs(
    val teacher: TeacherModel?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TeacherModel::class.java)) {
            result.putParcelable("teacher", this.teacher as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TeacherModel::class.java)) {
            result.putSerializable("teacher", this.teacher as Serializable?)
        } else {
            throw UnsupportedOperationException(TeacherModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TeacherModel::class.java)) {
            result.set("teacher", this.teacher as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TeacherModel::class.java)) {
            result.set("teacher", this.teacher as Serializable?)
        } else {
            throw UnsupportedOperationException(TeacherModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TeacherTimetableFragmentArgs {
            // Sets the class loader so the bundle can instantiate the app's TeacherModel class
            // when unmarshalling it.
            bundle.classLoader = TeacherTimetableFragmentArgs::class.java.classLoader
            val __teacher : TeacherModel?
            if (bundle.containsKey("teacher")) {
                if (Parcelable::class.java.isAssignableFrom(TeacherModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(TeacherModel::class.java)) {
                    // The stored value is cast directly, so a value of another type under
                    // "teacher" fails with ClassCastException.
                    __teacher = bundle.get("teacher") as TeacherModel?
                } else {
                    throw UnsupportedOperationException(TeacherModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no fallback default, so a bundle lacking the key always fails here.
                throw IllegalArgumentException("Required argument \"teacher\" is missing and does not have an android:defaultValue")
            }
            return TeacherTimetableFragmentArgs(__teacher)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TeacherTimetableFragmentArgs {
            val __teacher : TeacherModel?
            if (savedStateHandle.contains("teacher")) {
                if (Parcelable::class.java.isAssignableFrom(TeacherModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(TeacherModel::class.java)) {
                    // The typed get returns the stored object unchanged, whether it went in as a
                    // Parcelable or as a Serializable.
                    __teacher = savedStateHandle.get<TeacherModel?>("teacher")
                } else {
                    throw UnsupportedOperationException(TeacherModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"teacher\" is missing and does not have an android:defaultValue")
            }
            return TeacherTimetableFragmentArgs(__teacher)
        }
    }
}
