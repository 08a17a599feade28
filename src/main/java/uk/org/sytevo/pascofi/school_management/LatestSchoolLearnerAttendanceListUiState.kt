/*
 * State of a learner attendance register: Loading, Success with the register rows as
 * PersonAttendanceModel, or Error with the thrown failure.
 */
package uk.org.sytevo.pascofi.school_management

import uk.org.sytevo.pascofi.school_management.models.PersonAttendanceModel

sealed class LatestSchoolLearnerAttendanceListUiState {
    data class Success(val learnerAttendanceList: List<PersonAttendanceModel>) : LatestSchoolLearnerAttendanceListUiState()
    data class Error(val exception: Throwable) : LatestSchoolLearnerAttendanceListUiState()
    object Loading : LatestSchoolLearnerAttendanceListUiState()
}
