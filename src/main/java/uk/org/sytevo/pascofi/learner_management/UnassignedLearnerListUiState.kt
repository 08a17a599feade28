/*
 * Models the three states of loading unassigned learners: still loading, a loaded admission list,
 * or a failure with its cause.
 */
package uk.org.sytevo.pascofi.learner_management

import uk.org.sytevo.pascofi.school_management.models.LearnerAdmissionModel

sealed class UnassignedLearnerListUiState{
    object Loading : UnassignedLearnerListUiState()
    data class Success(val learners: List<LearnerAdmissionModel>) : UnassignedLearnerListUiState()
    data class Error(val exception: Throwable) : UnassignedLearnerListUiState()
}
