/*
 * Carries the one required navigation argument, a SchoolGroupModel stored under the key
 * "schoolGroup", between a typed data class and a Bundle or SavedStateHandle. toBundle and
 * toSavedStateHandle write the model out, and the companion's fromBundle and fromSavedStateHandle
 * read it back, so the key string must match in all four. Each path checks at run time whether
 * SchoolGroupModel implements Parcelable or Serializable and throws UnsupportedOperationException
 * if it implements neither. Reading also throws IllegalArgumentException when the key is absent or
 * maps to null.
 */
package uk.org.sytevo.pascofi.school_group_management

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.org.sytevo.pascofi.school_group_management.models.SchoolGroupModel

data class SchoolGroupProfileFragmentArgs(
  val schoolGroup: SchoolGroupModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a model implementing both interfaces is stored as Parcelable;
    // the cast only picks which put overload is called.
    if (Parcelable::class.java.isAssignableFrom(SchoolGroupModel::class.java)) {
      result.putParcelable("schoolGroup", this.schoolGroup as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SchoolGroupModel::class.java)) {
      result.putSerializable("schoolGroup", this.schoolGroup as Serializable)
    } else {
      throw UnsupportedOperationException(SchoolGroupModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SchoolGroupModel::class.java)) {
      result.set("schoolGroup", this.schoolGroup as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SchoolGroupModel::class.java)) {
      result.set("schoolGroup", this.schoolGroup as Serializable)
    } else {
      throw UnsupportedOperationException(SchoolGroupModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SchoolGroupProfileFragmentArgs {
      // Setting the class loader lets the bundle find this app's classes when it unparcels the
      // stored model.
      bundle.setClassLoader(SchoolGroupProfileFragmentArgs::class.java.classLoader)
      val __schoolGroup : SchoolGroupModel?
      if (bundle.containsKey("schoolGroup")) {
        if (Parcelable::class.java.isAssignableFrom(SchoolGroupModel::class.java) ||
            Serializable::class.java.isAssignableFrom(SchoolGroupModel::class.java)) {
          // Bundle.get returns the value untyped; casting to the nullable type lets a stored null
          // reach the check below instead of failing here.
          __schoolGroup = bundle.get("schoolGroup") as SchoolGroupModel?
        } else {
          throw UnsupportedOperationException(SchoolGroupModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The constructor takes a non-null model, so a key that is present but holds null is
        // rejected rather than turned into args.
        if (__schoolGroup == null) {
          throw IllegalArgumentException("Argument \"schoolGroup\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"schoolGroup\" is missing and does not have an android:defaultValue")
      }
      return SchoolGroupProfileFragmentArgs(__schoolGroup)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SchoolGroupProfileFragmentArgs {
      // Applies the same checks and messages as fromBundle, but reads from the handle's keys
      // instead of a Bundle.
      val __schoolGroup : SchoolGroupModel?
      if (savedStateHandle.contains("schoolGroup")) {
        if (Parcelable::class.java.isAssignableFrom(SchoolGroupModel::class.java) ||
            Serializable::class.java.isAssignableFrom(SchoolGroupModel::class.java)) {
          __schoolGroup = savedStateHandle.get<SchoolGroupModel?>("schoolGroup")
        } else {
          throw UnsupportedOperationException(SchoolGroupModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__schoolGroup == null) {
          throw IllegalArgumentException("Argument \"schoolGroup\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"schoolGroup\" is missing and does not have an android:defaultValue")
      }
      return SchoolGroupProfileFragmentArgs(__schoolGroup)
    }
  }
}
