/*
 * Holds the profile-details screen's two arguments and converts them to and from a Bundle or a
 * SavedStateHandle. Both from methods validate strictly: a missing key or a null record throws
 * IllegalArgumentException instead of falling back to a default. The sender must therefore supply
 * both "isPayroll" and "teacherPayroll". The to methods write the same two keys, so their output
 * can be read back by the matching from method. The constructor takes isPayroll first, unlike the
 * navigation action's factory, so positional calls must follow this order.
 */
package uk.org.sytevo.pascofi.teacher_management

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.org.sytevo.pascofi.teacher_management.models.TeacherPayrollModel

data class TeacherProfileDetailsFragmentArgs(
  val isPayroll: Boolean,
  val teacherPayroll: TeacherPayrollModel
) : NavArgs {
  /**
   * Uses the same Parcelable-then-Serializable choice as the navigation action, so fromBundle
   * reads a record written here the same way.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isPayroll", this.isPayroll)
    if (Parcelable::class.java.isAssignableFrom(TeacherPayrollModel::class.java)) {
      result.putParcelable("teacherPayroll", this.teacherPayroll as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TeacherPayrollModel::class.java)) {
      result.putSerializable("teacherPayroll", this.teacherPayroll as Serializable)
    } else {
      throw UnsupportedOperationException(TeacherPayrollModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isPayroll", this.isPayroll)
    if (Parcelable::class.java.isAssignableFrom(TeacherPayrollModel::class.java)) {
      result.set("teacherPayroll", this.teacherPayroll as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TeacherPayrollModel::class.java)) {
      result.set("teacherPayroll", this.teacherPayroll as Serializable)
    } else {
      throw UnsupportedOperationException(TeacherPayrollModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TeacherProfileDetailsFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the app's model class when the record
      // is read.
      bundle.setClassLoader(TeacherProfileDetailsFragmentArgs::class.java.getClassLoader())
      val __isPayroll : Boolean
      // The key must be present: getBoolean alone would return false for a missing key, hiding a
      // sender that left it out.
      if (bundle.containsKey("isPayroll")) {
        __isPayroll = bundle.getBoolean("isPayroll")
      } else {
        throw IllegalArgumentException("Required argument \"isPayroll\" is missing and does not have an android:defaultValue")
      }
      val __teacherPayroll : TeacherPayrollModel?
      if (bundle.containsKey("teacherPayroll")) {
        if (Parcelable::class.java.isAssignableFrom(TeacherPayrollModel::class.java) ||
            Serializable::class.java.isAssignableFrom(TeacherPayrollModel::class.java)) {
          // The nullable cast lets a stored null through to the check below; a value of another
          // type fails the cast with ClassCastException.
          __teacherPayroll = bundle.get("teacherPayroll") as TeacherPayrollModel?
        } else {
          throw UnsupportedOperationException(TeacherPayrollModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__teacherPayroll == null) {
          throw IllegalArgumentException("Argument \"teacherPayroll\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"teacherPayroll\" is missing and does not have an android:defaultValue")
      }
      return TeacherProfileDetailsFragmentArgs(__isPayroll, __teacherPayroll)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TeacherProfileDetailsFragmentArgs {
      // Nullable because a SavedStateHandle can hold an explicit null under a present key, which a
      // Boolean argument must reject.
      val __isPayroll : Boolean?
      if (savedStateHandle.contains("isPayroll")) {
        __isPayroll = savedStateHandle["isPayroll"]
        if (__isPayroll == null) {
          throw IllegalArgumentException("Argument \"isPayroll\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isPayroll\" is missing and does not have an android:defaultValue")
      }
      val __teacherPayroll : TeacherPayrollModel?
      if (savedStateHandle.contains("teacherPayroll")) {
        if (Parcelable::class.java.isAssignableFrom(TeacherPayrollModel::class.java) ||
            Serializable::class.java.isAssignableFrom(TeacherPayrollModel::class.java)) {
          // The declared type of the local drives the generic get; there is no separate instance
          // check on the stored value.
          __teacherPayroll = savedStateHandle["teacherPayroll"]
        } else {
          throw UnsupportedOperationException(TeacherPayrollModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__teacherPayroll == null) {
          throw IllegalArgumentException("Argument \"teacherPayroll\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"teacherPayroll\" is missing and does not have an android:defaultValue")
      }
      // After the checks both locals are non-null. For example, a handle holding isPayroll = true
      // and a record yields args with isPayroll true and that record.
      return TeacherProfileDetailsFragmentArgs(__isPayroll, __teacherPayroll)
    }
  }
}
