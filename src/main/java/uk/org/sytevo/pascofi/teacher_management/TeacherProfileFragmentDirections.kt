/*
 * Builds NavDirections for the two navigation actions that leave the teacher profile screen. The
 * details action carries a Boolean flag and a TeacherPayrollModel, which are packed into a Bundle
 * each time its arguments are read. The remove action carries only its action id. The private
 * constructor leaves the companion factories as the only entry points.
 */
package uk.org.sytevo.pascofi.teacher_management

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.teacher_management.models.TeacherPayrollModel

class TeacherProfileFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal isPayroll and teacherPayroll values compare equal.
   */
  private data class ActionTeacherProfileFragmentToTeacherProfileDetailsFragment(
    val isPayroll: Boolean,
    val teacherPayroll: TeacherPayrollModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_TeacherProfileFragment_to_TeacherProfileDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments, so changes made to a returned bundle
        // are not kept.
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
  }

  companion object {
    fun actionTeacherProfileFragmentToTeacherProfileDetailsFragment(isPayroll: Boolean,
        teacherPayroll: TeacherPayrollModel): NavDirections =
        ActionTeacherProfileFragmentToTeacherProfileDetailsFragment(isPayroll, teacherPayroll)

    /**
     * This action passes no arguments to the remove screen.
     */
    fun actionTeacherProfileFragmentToTeacherProfileRemoveFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_TeacherProfileFragment_to_TeacherProfileRemoveFragment)
  }
}
