/*
 * Saves the view model's temporary photo as the attendance record for one attendance model.
 */
package uk.org.sytevo.pascofi.school_management

import java.util.UUID

import uk.org.sytevo.pascofi.school_management.models.PersonAttendanceModel

class SavePersonAttendanceJob(
  private var viewModel: SchoolManagementViewModel,
  private var personAttendanceModel: PersonAttendanceModel
) {
  suspend fun run() {
    // A null uuid becomes "z_" plus a random UUID, written back to the model first so later runs
    // reuse it.
    viewModel.saveTempPhotoAsAttendance(personAttendanceModel.uuid ?: ("z_"+ UUID.randomUUID()).also { personAttendanceModel.uuid = it })
  }
}
