/*
 * Keeps the view model's current school and its detail success state in step with each emitted
 * school, and turns a null emission into a new default SchoolModel.
 */
package uk.org.sytevo.pascofi.school_management

import kotlinx.coroutines.flow.FlowCollector

import uk.org.sytevo.pascofi.school_management.models.SchoolModel

class SchoolDetailCollector(
    private var viewModel: SchoolManagementViewModel
) : FlowCollector<SchoolModel?> {
    override suspend fun emit(model: SchoolModel?) {
        if (model == null) {
            // The field and the published state get the same new instance, so both refer to one
            // object.
            viewModel.currentSchool = SchoolModel()
            viewModel._schoolDetail.value = LatestSchoolDetailUiState.Success(viewModel.currentSchool)
        } else {
            viewModel.currentSchool = model
            viewModel._schoolDetail.value = LatestSchoolDetailUiState.Success(model)
        }
    }
}
