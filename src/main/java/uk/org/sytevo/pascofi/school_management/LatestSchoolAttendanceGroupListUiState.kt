/*
 * State of the attendance screen's class list: Loading, Success with the classes, or Error with
 * the failure. A when over it needs no else branch.
 */
package uk.org.sytevo.pascofi.school_management

import uk.org.sytevo.pascofi.school_group_management.models.SchoolGroupModel

sealed class LatestSchoolAttendanceGroupListUiState {
    data class Success(val schoolGroupList: List<SchoolGroupModel>) : LatestSchoolAttendanceGroupListUiState()
    data class Error(val exception: Throwable) : LatestSchoolAttendanceGroupListUiState()
    object Loading : LatestSchoolAttendanceGroupListUiState()
}
