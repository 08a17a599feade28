/*
 * Lists the learners admitted at the current school in the shared list layout, each row a plain
 * BindingHolder filled inline by the adapter's bind lambda. Search text goes to the
 * activity-scoped view model, which publishes results on schoolLearnerAdmissionList, and only
 * Success states replace the rows. Tapping a row opens the learner profile with the learner packed
 * by LearnerProfileFragmentArgs. The add button opens learner details with a null school group
 * uuid.
 */
package uk.org.sytevo.pascofi.school_management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.databinding.FragmentCommonListBinding
import uk.org.sytevo.pascofi.databinding.ViewholderSchoolLearnerListItemBinding
import uk.org.sytevo.pascofi.learner_management.LearnerProfileFragmentArgs
import uk.org.sytevo.pascofi.school_management.models.LearnerAdmissionModel

private const val TAG = "SchoolLearnerAdmissionListFragment"

/** The learners admitted at the current school (destination StudentListFragment), searchable; a tap opens the learner's profile. */
class SchoolLearnerAdmissionListFragment : Fragment() {
    private val viewModel: SchoolManagementViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCommonListBinding.inflate(inflater, container, false)
        // The bind lambda sets every field and the click listener on each call, so a recycled row
        // keeps nothing from the learner it showed before.
        val adapter = ModelListAdapter<LearnerAdmissionModel, BindingHolder<ViewholderSchoolLearnerListItemBinding>>(
            { BindingHolder(ViewholderSchoolLearnerListItemBinding.inflate(inflater, it, false)) },
            { holder, learner ->
                with(holder.binding) {
                    tvLearnerName.text = learner.learner_full_name
                    tvLearnerIdentifier.text = learner.admission_number
                    // When no sex name is present, the raw sex_oid is shown instead.
                    tvSex.text = learner.sex_name ?: learner.sex_oid
                    tvAge.text = learner.age?.toString() ?: ""
                    // A learner with no school group shows the unassigned label.
                    tvEnrolmentStatus.text = learner.school_group_name ?: getString(R.string.learner_unassigned_learners)
                    root.setOnClickListener {
                        // Navigates by destination id with an explicit args Bundle rather than
                        // through a directions action.
                        findNavController().navigate(R.id.LearnerProfileFragment, LearnerProfileFragmentArgs(learner).toBundle())
                    }
                }
            })
        binding.rvCommonList.adapter = adapter
        binding.assignButton.visibility = View.GONE
        binding.addButton.setText(R.string.learner_add_new)
        binding.addButton.setOnClickListener {
            // The null uuid means the new learner starts with no school group.
            findNavController().navigate(SchoolLearnerAdmissionListFragmentDirections.actionStudentListFragmentToLearnerProfileDetailsFragment(null))
        }
        binding.svCommonSearchBar.onQuery { viewModel.getSchoolLearnerAdmissionList(it) }
        // Initial load with an empty query, so the list is filled before any search.
        viewModel.getSchoolLearnerAdmissionList("")
        collectWhileStarted {
            // Loading or error states leave the current rows in place; only Success swaps the
            // items.
            viewModel.schoolLearnerAdmissionList.collect { if (it is LatestSchoolLearnerAdmissionListUiState.Success) adapter.items = it.learnerList }
        }
        return binding.root
    }
}
