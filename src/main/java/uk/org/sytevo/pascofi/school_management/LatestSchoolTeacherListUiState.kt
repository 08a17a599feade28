/*
 * Represents loading a list of teachers as exactly one of three cases: loaded, failed or still
 * loading.
 */
package uk.org.sytevo.pascofi.school_management

import uk.org.sytevo.pascofi.teacher_management.models.TeacherModel

/*
    * Class used to share the UI state
     */

sealed class LatestSchoolTeacherListUiState {

    data class Success (val teacherList : List<TeacherModel>) :
        LatestSchoolTeacherListUiState()

    /**
     * Keeps the whole Throwable, so an observer can read its message or type.
     */
    data class Error (val exception : Throwable) : LatestSchoolTeacherListUiState()

    object Loading : LatestSchoolTeacherListUiState()
}
