/*
 * States for a learner disability report list: loading, loaded with the learner models, or failed
 * carrying the thrown exception.
 */
package uk.org.sytevo.pascofi.analysis

import uk.org.sytevo.pascofi.analysis.models.LearnerDisabilityModel

sealed class LatestLearnerDisabilityReportListListUiState {
    object Loading: LatestLearnerDisabilityReportListListUiState()
    data class Success(val learnerDisabilityReportList: List<LearnerDisabilityModel>): LatestLearnerDisabilityReportListListUiState()
    data class Error(val exception: Throwable): LatestLearnerDisabilityReportListListUiState()
}
