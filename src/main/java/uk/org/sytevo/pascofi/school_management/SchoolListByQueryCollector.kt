/*
 * Wraps each emitted school list in a success state and writes it to the view model's school list
 * state.
 */
package uk.org.sytevo.pascofi.school_management

import kotlinx.coroutines.flow.FlowCollector

import uk.org.sytevo.pascofi.school_management.models.SchoolModel

class SchoolListByQueryCollector(private var viewModel: SchoolManagementViewModel) : FlowCollector<List<SchoolModel>> {
    override suspend fun emit(list: List<SchoolModel>) {
        // This state is shared with the unfiltered school list collector.
        viewModel._schoolList.value = LatestSchoolListUiState.Success(list)
    }
}
