/*
 * Builds the navigation actions that leave the learner profile screen: one to the details screen,
 * carrying a school group uuid argument, and one to the remove screen, carrying no arguments.
 */
package uk.org.sytevo.pascofi.learner_management

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.org.sytevo.pascofi.R

class LearnerProfileFragmentDirections private constructor() {
    private data class ActionLearnerProfileFragmentToLearnerProfileDetailsFragment(
        val schoolGroupUuid: String?
    ) : NavDirections {
        override val actionId: Int get() =
            R.id.action_LearnerProfileFragment_to_LearnerProfileDetailsFragment

        /**
         * A fresh bundle is built on each read, and a null uuid is still stored under its key.
         */
        override val arguments: Bundle get() =
            Bundle().apply { putString("schoolGroupUuid", schoolGroupUuid) }
    }

    companion object {
        fun actionLearnerProfileFragmentToLearnerProfileDetailsFragment(schoolGroupUuid: String?): NavDirections =
            ActionLearnerProfileFragmentToLearnerProfileDetailsFragment(schoolGroupUuid)

        /**
         * Only the action id is needed because this action carries no arguments.
         */
        fun actionLearnerProfileFragmentToLearnerProfileRemoveFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_LearnerProfileFragment_to_LearnerProfileRemoveFragment)
    }
}
