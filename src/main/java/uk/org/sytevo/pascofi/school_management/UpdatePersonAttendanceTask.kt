/*
 * Stamps one attendance model with the academic year, the saved location, the time and the user,
 * flags it for sync and stores it through the repository.
 */
package uk.org.sytevo.pascofi.school_management

import android.app.Application

import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.school_management.models.PersonAttendanceModel
import uk.org.sytevo.pascofi.school_management.models.mappers.toPersonAttendance

/**
 * Represents the asynchronous task used to update the person attendance.
 */
class UpdatePersonAttendanceTask
constructor(
    val personAttendanceModel: PersonAttendanceModel,
    val viewModel: SchoolManagementViewModel
)
{
    suspend fun run() {
        val sharedPrefs = Utils.getSharedPrefsState(viewModel.getApplication<Application>())
        with(personAttendanceModel){
            academic_year = Utils.getAcademicYear().toShort()

            // A missing, empty or non-numeric saved coordinate gives null, and so does a null
            // preferences object.
            lat = sharedPrefs?.getString("location_lat", "")?.toFloatOrNull()
            lng = sharedPrefs?.getString("location_lon", "")?.toFloatOrNull()
            updated_at = Utils.getISODateTimeUTC()
            // The value is -1 when no user id is stored and null when there are no preferences.
            updated_by = sharedPrefs?.getInt("user_id", -1)
            sync_flag = 1
        }

        viewModel.personAttendanceRepository.updatePersonAttendance(personAttendanceModel.toPersonAttendance(viewModel.getApplication<Application>()))
    }
}
