/*
 * Builds the NavDirections that lead from the school group profile screen to four destinations,
 * each pairing an action id from R.id with the argument Bundle that destination reads. The class
 * and its holder data classes are private, so the companion's factory functions are the only way
 * to obtain them. Arguments are packed lazily, because each holder's arguments getter builds a
 * fresh Bundle on every read.
 */
package uk.org.sytevo.pascofi.school_group_management

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.school_management.models.LearnerAdmissionModel

class SchoolGroupProfileFragmentDirections private constructor() {
  private data class ActionSchoolGroupProfileFragmentToLearnerProfileDetailsFragment(
    val schoolGroupUuid: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_SchoolGroupProfileFragment_to_LearnerProfileDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null schoolGroupUuid is still written, so the key is present with a null value rather
        // than missing.
        result.putString("schoolGroupUuid", this.schoolGroupUuid)
        return result
      }
  }

  private data class ActionSchoolGroupProfileFragmentToLearnerProfileFragment(
    val learner: LearnerAdmissionModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_SchoolGroupProfileFragment_to_LearnerProfileFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Picks the put overload at run time, with Parcelable winning over Serializable; a
        // LearnerAdmissionModel implementing neither makes reading arguments throw, while creating
        // the action still succeeds.
        if (Parcelable::class.java.isAssignableFrom(LearnerAdmissionModel::class.java)) {
          result.putParcelable("learner", this.learner as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LearnerAdmissionModel::class.java)) {
          result.putSerializable("learner", this.learner as Serializable)
        } else {
          throw UnsupportedOperationException(LearnerAdmissionModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionSchoolGroupProfileFragmentToUnassignedLearnerListFragment(
    val hasGroup: Boolean = false,
    val schoolUuid: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_SchoolGroupProfileFragment_to_UnassignedLearnerListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys are snake_case, unlike the other actions, and must match the destination's
        // argument names exactly.
        result.putBoolean("has_group", this.hasGroup)
        result.putString("school_uuid", this.schoolUuid)
        return result
      }
  }

  companion object {
    /**
     * This action carries no arguments, so ActionOnlyNavDirections with just the action id is
     * enough.
     */
    fun actionSchoolGroupProfileFragmentToSchoolGroupProfileDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_SchoolGroupProfileFragment_to_SchoolGroupProfileDetailsFragment)

    fun actionSchoolGroupProfileFragmentToLearnerProfileFragment(learner: LearnerAdmissionModel):
        NavDirections = ActionSchoolGroupProfileFragmentToLearnerProfileFragment(learner)

    fun actionSchoolGroupProfileFragmentToLearnerProfileDetailsFragment(schoolGroupUuid: String?):
        NavDirections = ActionSchoolGroupProfileFragmentToLearnerProfileDetailsFragment(schoolGroupUuid)

    /**
     * Both parameters have defaults, so a call with no arguments sends has_group false and
     * school_uuid null.
     */
    fun actionSchoolGroupProfileFragmentToUnassignedLearnerListFragment(hasGroup: Boolean = false,
        schoolUuid: String? = null): NavDirections =
        ActionSchoolGroupProfileFragmentToUnassignedLearnerListFragment(hasGroup, schoolUuid)
  }
}
