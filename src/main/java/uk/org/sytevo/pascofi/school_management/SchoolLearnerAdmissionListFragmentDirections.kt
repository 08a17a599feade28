/*
 * Builds the navigation action from the learner list to the learner details screen, carrying an
 * optional school group uuid as its only argument. The companion factory is the sole way to obtain
 * it.
 */
package uk.org.sytevo.pascofi.school_management

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.org.sytevo.pascofi.R

class SchoolLearnerAdmissionListFragmentDirections private constructor() {
    private data class ActionStudentListFragmentToLearnerProfileDetailsFragment(val schoolGroupUuid: String?) :
        NavDirections {
        override val actionId: Int get() = R.id.action_StudentListFragment_to_LearnerProfileDetailsFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // putString also stores null, so the "schoolGroupUuid" key is present even when no
            // uuid is given.
            result.putString("schoolGroupUuid", this.schoolGroupUuid)
            return result
        }
    }

    companion object {
        fun actionStudentListFragmentToLearnerProfileDetailsFragment(schoolGroupUuid: String?):
                NavDirections = ActionStudentListFragmentToLearnerProfileDetailsFragment(schoolGroupUuid)
    }
}
