/*
 * State of the learner admission list: Loading, Success with the LearnerAdmissionModel rows, or
 * Error with the Throwable. Loading is one shared object.
 */
package uk.org.sytevo.pascofi.school_management

import uk.org.sytevo.pascofi.school_management.models.LearnerAdmissionModel

/*
    * Class used to share the UI state
     */

sealed class LatestSchoolLearnerAdmissionListUiState {

    data class Success (val learnerList : List<LearnerAdmissionModel>) : LatestSchoolLearnerAdmissionListUiState()

    data class Error (val exception : Throwable) : LatestSchoolLearnerAdmissionListUiState()

    object Loading : LatestSchoolLearnerAdmissionListUiState()
}
