/*
 * Builds the navigation action from the teacher attendance list to biometric verification, which
 * carries a status string and an attendance model. Callers use the companion factory, which wraps
 * both values in a private data class. Each time its arguments are read, that class fills a fresh
 * Bundle and decides at runtime whether to store the model as Parcelable or as Serializable.
 */
package uk.org.sytevo.pascofi.school_management

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.school_management.models.PersonAttendanceModel

/**
 * The private constructor means no instances are made, and only the companion factory is used.
 */
class SchoolTeacherAttendanceListFragmentDirections private constructor() {
  private data class ActionSchoolTeacherAttendanceListFragmentToBiometricVerificationFragment(
    public val attendanceStatus: String,
    public val personAttendanceModel: PersonAttendanceModel,
  ) : NavDirections {
    /**
     * The navigation controller finds the destination from this action id in the nav graph.
     */
    public override val actionId: Int =
        R.id.action_SchoolTeacherAttendanceListFragment_to_BiometricVerificationFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("attendanceStatus", this.attendanceStatus)
        // Parcelable is checked first, so a model that implements both interfaces goes in as a
        // parcelable.
        if (Parcelable::class.java.isAssignableFrom(PersonAttendanceModel::class.java)) {
          result.putParcelable("personAttendanceModel",
              this.personAttendanceModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PersonAttendanceModel::class.java)) {
          result.putSerializable("personAttendanceModel",
              this.personAttendanceModel as Serializable)
        } else {
          // This is thrown when the arguments are read during navigation, not when the action is
          // built.
          throw UnsupportedOperationException(PersonAttendanceModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun
        actionSchoolTeacherAttendanceListFragmentToBiometricVerificationFragment(attendanceStatus:
        String, personAttendanceModel: PersonAttendanceModel): NavDirections =
        ActionSchoolTeacherAttendanceListFragmentToBiometricVerificationFragment(attendanceStatus,
        personAttendanceModel)
  }
}
