/*
 * Builds the navigation action from school analysis to the learner profile, carrying one learner
 * argument. The class constructor and the action type are private, so the companion factory is the
 * only way to get one, returned as plain NavDirections.
 */
package uk.org.sytevo.pascofi.analysis

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.school_management.models.LearnerAdmissionModel

class SchoolAnalysisFragmentDirections private constructor() {
  private data class ActionSchoolAnalysisFragmentToLearnerProfileFragment(
    public val learner: LearnerAdmissionModel
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_SchoolAnalysisFragment_to_LearnerProfileFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Checks the model class at runtime, trying Parcelable before Serializable, and stores the
        // learner under the key "learner".
        if (Parcelable::class.java.isAssignableFrom(LearnerAdmissionModel::class.java)) {
          result.putParcelable("learner", this.learner as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LearnerAdmissionModel::class.java)) {
          result.putSerializable("learner", this.learner as Serializable)
        } else {
          // A model with neither interface fails only when arguments is read, not when the action
          // is created.
          throw UnsupportedOperationException(LearnerAdmissionModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionSchoolAnalysisFragmentToLearnerProfileFragment(learner:
        LearnerAdmissionModel): NavDirections =
        ActionSchoolAnalysisFragmentToLearnerProfileFragment(learner)
  }
}
