/*
 * State of a school's class list: Loading, Success holding the SchoolGroupModel list, or Error
 * keeping the Throwable. Because the class is sealed, no other state exists.
 */
package uk.org.sytevo.pascofi.school_management

import uk.org.sytevo.pascofi.school_group_management.models.SchoolGroupModel

/*
    * Class used to share the UI state
     */

sealed class LatestSchoolGroupListUiState {

    data class Success (val schoolGroupList : List<SchoolGroupModel>) : LatestSchoolGroupListUiState()

    data class Error (val exception : Throwable) : LatestSchoolGroupListUiState()

    object Loading : LatestSchoolGroupListUiState()
}
