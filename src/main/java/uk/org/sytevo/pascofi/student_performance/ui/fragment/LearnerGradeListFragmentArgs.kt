/*
 * Carries one required SchoolTestDetails value, stored under the key "test", into the learner
 * grade list fragment and back out again. toBundle and toSavedStateHandle write the value, and
 * fromBundle and fromSavedStateHandle rebuild the args from a value written that way. Each path
 * picks Parcelable or Serializable storage by checking the SchoolTestDetails class at runtime. The
 * readers throw when the key is absent or holds null, so a successful read always yields a
 * non-null test.
 */
package uk.org.sytevo.pascofi.student_performance.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.org.sytevo.pascofi.student_performance.entities.SchoolTestDetails

data class LearnerGradeListFragmentArgs(
    val test: SchoolTestDetails
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the declared class rather than the instance, so every call takes the
        // same branch, and Parcelable wins when the class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(SchoolTestDetails::class.java)) {
            result.putParcelable("test", this.test as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SchoolTestDetails::class.java)) {
            result.putSerializable("test", this.test as Serializable)
        } else {
            // This branch is reached only when SchoolTestDetails implements neither interface, in
            // which case every call throws.
            throw UnsupportedOperationException(SchoolTestDetails::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This mirrors toBundle so that fromSavedStateHandle can read the value back under the
        // same key.
        if (Parcelable::class.java.isAssignableFrom(SchoolTestDetails::class.java)) {
            result.set("test", this.test as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SchoolTestDetails::class.java)) {
            result.set("test", this.test as Serializable)
        } else {
            throw UnsupportedOperationException(SchoolTestDetails::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LearnerGradeListFragmentArgs {
            // The class loader is set before any read so that the Bundle can find the
            // SchoolTestDetails class when it unparcels the stored value.
            bundle.classLoader = LearnerGradeListFragmentArgs::class.java.classLoader
            val __test : SchoolTestDetails?
            if (bundle.containsKey("test")) {
                if (Parcelable::class.java.isAssignableFrom(SchoolTestDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(SchoolTestDetails::class.java)) {
                    // The cast throws ClassCastException if "test" holds an object of some other
                    // type.
                    __test = bundle.get("test") as SchoolTestDetails?
                } else {
                    throw UnsupportedOperationException(SchoolTestDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value gets its own message, distinct from a
                // missing key.
                if (__test == null) {
                    throw IllegalArgumentException("Argument \"test\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"test\" is missing and does not have an android:defaultValue")
            }
            return LearnerGradeListFragmentArgs(__test)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LearnerGradeListFragmentArgs {
            val __test : SchoolTestDetails?
            if (savedStateHandle.contains("test")) {
                if (Parcelable::class.java.isAssignableFrom(SchoolTestDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(SchoolTestDetails::class.java)) {
                    __test = savedStateHandle.get<SchoolTestDetails?>("test")
                } else {
                    throw UnsupportedOperationException(SchoolTestDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__test == null) {
                    throw IllegalArgumentException("Argument \"test\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"test\" is missing and does not have an android:defaultValue")
            }
            return LearnerGradeListFragmentArgs(__test)
        }
    }
}
