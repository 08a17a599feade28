/*
 * Publishes each emitted school group list as a success state, into the same view model state that
 * the unfiltered group list collector writes.
 */
package uk.org.sytevo.pascofi.school_management

import kotlinx.coroutines.flow.FlowCollector

import uk.org.sytevo.pascofi.school_group_management.models.SchoolGroupModel

class SchoolGroupListByQueryCollector(private var viewModel: SchoolManagementViewModel)
  : FlowCollector<List<SchoolGroupModel>>  {
  override suspend fun emit(list: List<SchoolGroupModel>) {
    // Whichever collector emits last decides the shown list.
    viewModel._schoolGroupList.value = LatestSchoolGroupListUiState.Success(list)
  }
}
