/*
 * Builds the navigation action from the group list to a group profile. The chosen SchoolGroupModel
 * goes into the argument Bundle under the key "schoolGroup". Because the constructor and the
 * action class are private, the companion factory is the only way to obtain the action, and it is
 * typed as NavDirections.
 */
package uk.org.sytevo.pascofi.school_management

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.school_group_management.models.SchoolGroupModel

class SchoolGroupListFragmentDirections private constructor() {
    /**
     * As a data class, two actions built from equal groups compare equal.
     */
    private data class ActionClassListToSchoolGroupProfileFragment(val schoolGroup: SchoolGroupModel) : NavDirections {
        override val actionId: Int get() = R.id.action_ClassList_to_SchoolGroupProfileFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The test is on the class, not the instance, so the branch taken is the same for
            // every group. Parcelable wins if the model implements both.
            if (Parcelable::class.java.isAssignableFrom(SchoolGroupModel::class.java)) {
                result.putParcelable("schoolGroup", this.schoolGroup as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SchoolGroupModel::class.java)) {
                result.putSerializable("schoolGroup", this.schoolGroup as Serializable)
            } else {
                // Raised only when arguments is read, which happens when navigate is called, not
                // when the action is created.
                throw UnsupportedOperationException(SchoolGroupModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionClassListToSchoolGroupProfileFragment(schoolGroup: SchoolGroupModel): NavDirections =
            ActionClassListToSchoolGroupProfileFragment(schoolGroup)
    }
}
