/*
 * Holds the three outcomes of loading a school's timetable list: the list, the thrown error, or
 * loading in progress.
 */
package uk.org.sytevo.pascofi.school_management

import uk.org.sytevo.pascofi.school_management.models.SchoolTimetableModel

sealed class SchoolTimetableListUiState {
    data class Success(val timetableList: List<SchoolTimetableModel>): SchoolTimetableListUiState()
    data class Error(val exception: Throwable): SchoolTimetableListUiState()
    object Loading : SchoolTimetableListUiState()
}
