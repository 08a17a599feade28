/*
 * Represents loading a school list as exactly one of three closed cases, so a when over it needs
 * no else branch.
 */
package uk.org.sytevo.pascofi.school_management

import uk.org.sytevo.pascofi.school_management.models.SchoolModel

/*
    * Class used to share the UI state
     */

sealed class LatestSchoolListUiState {

    data class Success (val schoolList : List<SchoolModel>) : LatestSchoolListUiState()

    data class Error (val exception : Throwable) : LatestSchoolListUiState()

    object Loading : LatestSchoolListUiState()
}
