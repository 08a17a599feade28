/*
 * Builds the navigation action from the profile-details screen to the fingerprint registration
 * screen, carrying a title, a finger position string and the teacher record. Callers get it only
 * through the companion factory. Each read of arguments creates a new Bundle under the keys
 * "title", "fingerPosition" and "teacherModel".
 */
package uk.org.sytevo.pascofi.teacher_management

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.teacher_management.models.TeacherModel

class TeacherProfileDetailsFragmentDirections private constructor() {
  private data class ActionTeacherProfileDetailsFragmentToFingerprintRegisterFragment(
    public val title: String,
    public val fingerPosition: String,
    public val teacherModel: TeacherModel
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_TeacherProfileDetailsFragment_to_FingerprintRegisterFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both strings are non-null in this type and are stored as given.
        result.putString("title", this.title)
        result.putString("fingerPosition", this.fingerPosition)
        // TeacherModel goes through the same Parcelable-or-Serializable check. If it implements
        // neither, reading arguments throws UnsupportedOperationException and navigation fails
        // there.
        if (Parcelable::class.java.isAssignableFrom(TeacherModel::class.java)) {
          result.putParcelable("teacherModel", this.teacherModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TeacherModel::class.java)) {
          result.putSerializable("teacherModel", this.teacherModel as Serializable)
        } else {
          throw UnsupportedOperationException(TeacherModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Parameters come in the order title, fingerPosition, teacherModel, matching the nested
     * class's constructor, so positional calls must keep the two strings in that order.
     */
    public fun actionTeacherProfileDetailsFragmentToFingerprintRegisterFragment(
      title: String,
      fingerPosition: String,
      teacherModel: TeacherModel
    ): NavDirections = ActionTeacherProfileDetailsFragmentToFingerprintRegisterFragment(title,
        fingerPosition, teacherModel)
  }
}
