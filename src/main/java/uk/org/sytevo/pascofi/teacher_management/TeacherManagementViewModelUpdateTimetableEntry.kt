/*
 * Stamps an edited timetable model with the update time, editing user and a sync flag of 1, then
 * converts it and hands it to the repository.
 */
package uk.org.sytevo.pascofi.teacher_management

import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.teacher_management.models.TeacherTimetableModel
import uk.org.sytevo.pascofi.teacher_management.models.mappers.toTeacherTimetable

internal suspend fun TeacherManagementViewModel.updateTimetableEntryAsync(timetableModel: TeacherTimetableModel) {
    // These fields change the caller's model in place and are set before conversion, so the
    // converted entity carries them.
    timetableModel.updated_at = Utils.getISODateTimeUTC()
    timetableModel.updated_by = Utils.getUserId(this.getApplication())
    timetableModel.sync_flag = 1
    val timetable = timetableModel.toTeacherTimetable()
    repository.updateTimetableEntry(timetable)
}
