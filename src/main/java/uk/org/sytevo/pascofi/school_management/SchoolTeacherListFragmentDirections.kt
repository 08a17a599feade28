/*
 * Builds the NavDirections for the two actions that leave the teacher list screen. Each private
 * data class pairs an action id with an arguments getter that builds a new Bundle on every read.
 * Each getter checks at runtime whether the model class is Parcelable or Serializable and stores
 * it under the matching key. If the class is neither, the getter throws
 * UnsupportedOperationException. The private constructor means callers obtain instances only
 * through the companion factories, typed as plain NavDirections.
 */
package uk.org.sytevo.pascofi.school_management

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.teacher_management.models.TeacherModel
import uk.org.sytevo.pascofi.teacher_management.models.TeacherPayrollModel

class SchoolTeacherListFragmentDirections private constructor() {
  private data class ActionTeacherListFragmentToTeacherProfileDetailsFragment(
    public val isPayroll: Boolean,
    public val teacherPayroll: TeacherPayrollModel
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_TeacherListFragment_to_TeacherProfileDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Key names must match the destination's declared argument names, or the receiving side
        // will not find them.
        result.putBoolean("isPayroll", this.isPayroll)
        // Parcelable is checked first, so a model that implements both interfaces is stored as a
        // Parcelable.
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

  private data class ActionTeacherListFragmentToTeacherProfileFragment(
    public val teacher: TeacherModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_TeacherListFragment_to_TeacherProfileFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The teacher is non-null here, so the cast never receives null; only the choice of
        // interface can fail.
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
  }

  public companion object {
    /**
     * Returns the private data class, so two directions with equal arguments compare equal.
     */
    public fun actionTeacherListFragmentToTeacherProfileDetailsFragment(
      isPayroll: Boolean,
      teacherPayroll: TeacherPayrollModel
    ): NavDirections = ActionTeacherListFragmentToTeacherProfileDetailsFragment(isPayroll,
        teacherPayroll)

    public fun actionTeacherListFragmentToTeacherProfileFragment(teacher: TeacherModel):
        NavDirections = ActionTeacherListFragmentToTeacherProfileFragment(teacher)
  }
}
