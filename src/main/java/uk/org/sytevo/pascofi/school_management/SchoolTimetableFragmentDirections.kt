/*
 * Builds the single navigation action from the school timetable to a teacher's timetable, carrying
 * a nullable teacher. The arguments getter stores the teacher as a Parcelable or Serializable,
 * depending on which interface TeacherModel implements at runtime, and throws if it implements
 * neither. Callers create it only through the companion factory.
 */
package uk.org.sytevo.pascofi.school_management

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.teacher_management.models.TeacherModel

class SchoolTimetableFragmentDirections private constructor() {
  private data class ActionSchoolTimetableFragmentToTeacherTimetableFragment(
    public val teacher: TeacherModel?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_SchoolTimetableFragment_to_TeacherTimetableFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TeacherModel::class.java)) {
          // The nullable cast lets a null teacher pass through, so the "teacher" key is still
          // written with a null value.
          result.putParcelable("teacher", this.teacher as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TeacherModel::class.java)) {
          result.putSerializable("teacher", this.teacher as java.io.Serializable?)
        } else {
          throw UnsupportedOperationException(TeacherModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public
        fun actionSchoolTimetableFragmentToTeacherTimetableFragment(teacher: TeacherModel?): NavDirections = ActionSchoolTimetableFragmentToTeacherTimetableFragment(teacher)
  }
}
