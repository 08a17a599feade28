/*
 * Builds the two navigation actions leaving the school list. One packs a SchoolModel into a bundle
 * under "school"; the other is a bare action id with no arguments. The private constructor leaves
 * the companion functions as the only way to obtain them.
 */
package uk.org.sytevo.pascofi.school_management

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.school_management.models.SchoolModel

public class SchoolListFragmentDirections private constructor() {
  private data class ActionSchoolListFragmentToSchoolProfileFragment(
    val school: SchoolModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_SchoolListFragment_to_SchoolProfileFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so it wins if SchoolModel is both; if it is neither, the
        // exception is thrown when arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(SchoolModel::class.java)) {
          result.putParcelable("school", this.school as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SchoolModel::class.java)) {
          result.putSerializable("school", this.school as Serializable)
        } else {
          throw UnsupportedOperationException(SchoolModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionSchoolListFragmentToSchoolProfileFragment(school: SchoolModel): NavDirections =
        ActionSchoolListFragmentToSchoolProfileFragment(school)

    public fun actionSchoolListFragmentToSchoolProfileDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_SchoolListFragment_to_SchoolProfileDetailsFragment)
  }
}
