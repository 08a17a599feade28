/*
 * Holds the result of fetching a selected teacher, where success may still carry a null teacher;
 * it has no loading state.
 */
package uk.org.sytevo.pascofi.school_management

import uk.org.sytevo.pascofi.teacher_management.models.TeacherModel

sealed class SelectedTeacherModelUiState {
    data class Success(val teacherModel: TeacherModel?): SelectedTeacherModelUiState()
    data class Error(val exception: Throwable): SelectedTeacherModelUiState()
}
