/*
 * Lists the learners that the learner DAO reports as unassigned for a school, and lets the user
 * tick some and assign them to a class. The school comes from the navigation argument, or else
 * from the view model's current school. Ticked learner uuids are kept in a set that the row binder
 * both reads and writes. The assign button keeps only the adapter's current items whose uuid is in
 * that set. It assigns them directly when has_group is set and a current group exists, or else
 * through a class picker. LearnerManagementViewModel performs the assignment.
 */
package uk.org.sytevo.pascofi.school_management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.data.database.AppDatabase
import uk.org.sytevo.pascofi.databinding.FragmentCommonListBinding
import uk.org.sytevo.pascofi.databinding.ViewholderSchoolLearnerListItemBinding
import uk.org.sytevo.pascofi.learner_management.LearnerManagementViewModel
import uk.org.sytevo.pascofi.school_management.models.LearnerAdmissionModel

private const val TAG = "UnassignedLearnerListFragment"

/** Learners of the school without a class; Assign puts the ticked ones in the current class (has_group) or in a class picked. */
class UnassignedLearnerListFragment : Fragment() {
    private val viewModel: SchoolManagementViewModel by activityViewModels()
    private val learnerViewModel: LearnerManagementViewModel by activityViewModels()
    /**
     * A plain fragment field, so ticks last as long as this fragment instance and are lost when it
     * is recreated.
     */
    private val selected = mutableSetOf<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = UnassignedLearnerListFragmentArgs.fromBundle(requireArguments())
        // For example, a null schoolUuid argument falls back to the uuid of the view model's
        // current school.
        val schoolUuid = args.schoolUuid ?: viewModel.currentSchool.uuid
        val binding = FragmentCommonListBinding.inflate(inflater, container, false)
        binding.svCommonSearchBar.visibility = View.GONE
        binding.addButton.visibility = View.GONE
        binding.tvPreText.visibility = View.VISIBLE
        binding.tvPreText.setText(R.string.unassigned_learners_fragment_explanation_text)
        val adapter = ModelListAdapter<LearnerAdmissionModel, BindingHolder<ViewholderSchoolLearnerListItemBinding>>(
            { BindingHolder(ViewholderSchoolLearnerListItemBinding.inflate(inflater, it, false)) },
            { holder, learner ->
                with(holder.binding) {
                    tvLearnerName.text = learner.learner_full_name
                    tvLearnerIdentifier.text = learner.admission_number
                    // Falls back to the raw sex_oid when no display name is present.
                    tvSex.text = learner.sex_name ?: learner.sex_oid
                    tvAge.text = learner.age?.toString() ?: ""
                    vSelect.visibility = View.VISIBLE
                    // Removing the old listener before setting isChecked stops a recycled row from
                    // firing the previous learner's listener and changing the selection.
                    cbSelect.setOnCheckedChangeListener(null)
                    cbSelect.isChecked = learner.uuid in selected
                    cbSelect.setOnCheckedChangeListener { _, on -> if (on) selected.add(learner.uuid) else selected.remove(learner.uuid) }
                }
            })
        binding.rvCommonList.adapter = adapter
        binding.assignButton.setOnClickListener {
            // Keeps the adapter's order and ignores ticked uuids that are no longer listed; with
            // nothing ticked, the tap does nothing.
            val chosen = adapter.items.filter { it.uuid in selected }
            if (chosen.isEmpty()) return@setOnClickListener
            val group = viewModel.currentSchoolGroup
            // When has_group is true but no current group is set, the code falls through to the
            // class picker.
            if (args.hasGroup && group != null) assign(chosen, schoolUuid, group.uuid)
            else viewLifecycleOwner.lifecycleScope.launch {
                // first() takes a single snapshot of the school's classes; if there are none, the
                // dialog opens with no items.
                val groups = AppDatabase.getInstance().schoolManagementDao().getSchoolGroupList(schoolUuid).first()
                AlertDialog.Builder(requireContext()).setTitle(R.string.select_class)
                    .setItems(groups.map { it.school_group_name }.toTypedArray()) { _, i -> assign(chosen, schoolUuid, groups[i].uuid) }
                    .show()
            }
        }
        // Each list the DAO emits replaces the adapter's items wholesale.
        collectWhileStarted { AppDatabase.getInstance().learnerManagementDao().getUnassignedLearnerList(schoolUuid).collect { adapter.items = it } }
        return binding.root
    }

    private fun assign(learners: List<LearnerAdmissionModel>, schoolUuid: String, schoolGroupUuid: String) {
        learnerViewModel.assignLearners(learners, schoolUuid, schoolGroupUuid)
        // Clearing the selection means rows bound from now on start unchecked.
        selected.clear()
    }
}
