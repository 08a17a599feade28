/*
 * State of one school's detail view: Loading, Success with its SchoolModel, or Error with the
 * thrown failure. A when matches it exhaustively.
 */
package uk.org.sytevo.pascofi.school_management

import uk.org.sytevo.pascofi.school_management.models.SchoolModel

/*
    * Class used to share the UI state
     */

sealed class LatestSchoolDetailUiState {

    data class Success (val school : SchoolModel) : LatestSchoolDetailUiState()

    data class Error (val exception : Throwable) : LatestSchoolDetailUiState()

    object Loading : LatestSchoolDetailUiState()
}
