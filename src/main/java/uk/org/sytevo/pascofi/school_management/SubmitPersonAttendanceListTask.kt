/*
 * Marks every attendance record of the selected type as submitted and stores them. run picks the
 * teacher or learner model list held by the view model, stamps each model in place, maps it into
 * the caller's list, then hands that whole list to the attendance repository.
 */
package uk.org.sytevo.pascofi.school_management

import android.app.Application

import uk.org.sytevo.pascofi.common.data.entities.PersonAttendance
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.school_management.models.PersonAttendanceModel
import uk.org.sytevo.pascofi.school_management.models.mappers.toPersonAttendance

/**
 * Represents the asynchronous task used to submit the attendance list for a school.
 */
class SubmitPersonAttendanceListTask constructor(
    val entityType: String,
    val viewModel: SchoolManagementViewModel,
    val personAttendanceList: MutableList<PersonAttendance>)
{
    public suspend fun run() {
        var modelList: List<PersonAttendanceModel> = emptyList()

        // Any other entity type leaves the model list empty, so only what the caller already put
        // in the list is stored.
        if(entityType == "teacher") modelList = viewModel.personTeacherAttendanceModelList
        else if(entityType == "learner") modelList = viewModel.personLearnerAttendanceModelList

        for(personAttendanceModel in modelList) {
            with(personAttendanceModel) {
                if (uuid == null) uuid = Utils.getUuidOrdered()
                submitted = 1
                updated_at = Utils.getISODateTimeUTC()
                updated_by = Utils.getUserId(viewModel.getApplication<Application>())
                sync_flag = 1
            }

            personAttendanceList.add(personAttendanceModel.toPersonAttendance(viewModel.getApplication<Application>()))
        }

        viewModel.personAttendanceRepository.updatePersonAttendanceList(personAttendanceList)
    }
}
