/*
 * Builds the navigation action from the payroll list to the profile-details screen, carrying the
 * selected payroll record and an isPayroll flag. Callers get it only through the companion
 * factory. Each read of arguments builds a new Bundle under the keys "teacherPayroll" and
 * "isPayroll", and TeacherProfileDetailsFragmentArgs reads those same keys back.
 */
package uk.org.sytevo.pascofi.teacher_management

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.teacher_management.models.TeacherPayrollModel

/**
 * No instances are created; the companion factory is the only entry point.
 */
class TeacherPayrollListFragmentDirections private constructor() {
  private data class ActionTeacherPayrollListFragmentToTeacherProfileDetailsFragment(
    public val teacherPayroll: TeacherPayrollModel,
    public val isPayroll: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_TeacherPayrollListFragment_to_TeacherProfileDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The record's type is checked when the getter runs. Parcelable is tried first and
        // Serializable second; any other type makes reading arguments throw, so navigation fails
        // at that point.
        if (Parcelable::class.java.isAssignableFrom(TeacherPayrollModel::class.java)) {
          result.putParcelable("teacherPayroll", this.teacherPayroll as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TeacherPayrollModel::class.java)) {
          result.putSerializable("teacherPayroll", this.teacherPayroll as Serializable)
        } else {
          throw UnsupportedOperationException(TeacherPayrollModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isPayroll", this.isPayroll)
        return result
      }
  }

  public companion object {
    public fun actionTeacherPayrollListFragmentToTeacherProfileDetailsFragment(
      teacherPayroll: TeacherPayrollModel,
      isPayroll: Boolean
    ): NavDirections =
        ActionTeacherPayrollListFragmentToTeacherProfileDetailsFragment(teacherPayroll, isPayroll)
  }
}
