/*
 * Stamps the school model with the update time and user, flags it for sync, maps it and stores it
 * through the repository.
 */
package uk.org.sytevo.pascofi.school_management

import android.app.Application

import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.school_management.models.SchoolModel
import uk.org.sytevo.pascofi.school_management.models.mappers.toSchool

/**
 * Represents the asynchronous task used to update the school.
 */
class UpdateSchoolTask
constructor(
    val school: SchoolModel,
    val viewModel: SchoolManagementViewModel
)
{
    suspend fun run() {
        // The fields are set on the passed model itself, so the caller's object changes too.
        with(school){
            updated_at = Utils.getISODateTimeUTC()
            updated_by = Utils.getUserId(viewModel.getApplication<Application>())
            sync_flag = 1
        }

        viewModel.repository.updateSchool(school.toSchool())
    }
}
