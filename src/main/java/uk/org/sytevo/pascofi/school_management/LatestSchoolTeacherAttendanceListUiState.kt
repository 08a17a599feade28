/*
 * Represents loading a list of attendance records as exactly one of three cases: loaded, failed or
 * still loading.
 */
package uk.org.sytevo.pascofi.school_management

import uk.org.sytevo.pascofi.school_management.models.PersonAttendanceModel

/*
    * Class used to share the UI state
     */

sealed class LatestSchoolTeacherAttendanceListUiState {

    data class Success (val teacherAttendanceList : List<PersonAttendanceModel>) :
        LatestSchoolTeacherAttendanceListUiState()

    data class Error (val exception : Throwable) : LatestSchoolTeacherAttendanceListUiState()

    /**
     * A single shared instance, since the loading case carries no data.
     */
    object Loading : LatestSchoolTeacherAttendanceListUiState()
}
