/*
 * Shows the current school's groups in the shared list layout, using SchoolGroupItemViewHolder
 * rows with multi-select off and the assign button hidden. Search text goes to the activity-scoped
 * view model, which publishes results on schoolGroupList. Only Success states replace the
 * adapter's items. The add button clears the view model's current group before opening the group
 * details screen.
 */
package uk.org.sytevo.pascofi.school_management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.databinding.FragmentCommonListBinding
import uk.org.sytevo.pascofi.databinding.ViewholderSchoolGroupListItemBinding
import uk.org.sytevo.pascofi.school_group_management.models.SchoolGroupModel

private const val TAG = "SchoolListFragment"

/** The classes of the current school (destination ClassListFragment), narrowed by the search query; Add opens a new class. */
class SchoolGroupListFragment : Fragment() {
    /**
     * Scoped to the activity, so every fragment in the same activity that uses this shares one
     * instance and its current group.
     */
    private val viewModel: SchoolManagementViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCommonListBinding.inflate(inflater, container, false)
        val adapter = ModelListAdapter<SchoolGroupModel, SchoolGroupItemViewHolder>(
            { SchoolGroupItemViewHolder(ViewholderSchoolGroupListItemBinding.inflate(inflater, it, false)) },
            { holder, group -> holder.bind(group, false) })
        binding.rvCommonList.adapter = adapter
        binding.assignButton.visibility = View.GONE
        binding.addButton.setText(R.string.add_new_classroom)
        binding.addButton.setOnClickListener {
            // Cleared before navigating, so no earlier group is still current when the details
            // screen opens to add a class.
            viewModel.currentSchoolGroup = null
            findNavController().navigate(R.id.SchoolGroupProfileDetailsFragment)
        }
        binding.svCommonSearchBar.onQuery { viewModel.getSchoolGroupList(it) }
        // Initial load with an empty query before anything is typed, so the list is filled on
        // first display.
        viewModel.getSchoolGroupList("")
        // Any state other than Success is ignored, so the rows already shown stay until a new
        // Success arrives.
        collectWhileStarted { viewModel.schoolGroupList.collect { if (it is LatestSchoolGroupListUiState.Success) adapter.items = it.schoolGroupList } }
        return binding.root
    }
}
