/*
 * Publishes each emitted school group list as a success state, into the view model state that the
 * query collector also writes.
 */
package uk.org.sytevo.pascofi.school_management

import kotlinx.coroutines.flow.FlowCollector

import uk.org.sytevo.pascofi.school_group_management.models.SchoolGroupModel

class SchoolGroupListCollector(private var viewModel : SchoolManagementViewModel)
    : FlowCollector<List<SchoolGroupModel>> {
  override suspend fun emit(list: List<SchoolGroupModel>) {
    // The last emission wins.
    viewModel._schoolGroupList.value = LatestSchoolGroupListUiState.Success(list)
  }
}
