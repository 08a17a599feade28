/*
 * Shows one class, passed in as a navigation argument, with its learners listed from the database.
 * The class becomes the view model's current class before any navigation. The header line, the Add
 * and Assign buttons and each learner row lead to other screens. The row list is fed by the
 * class's learner query: each list it emits replaces the adapter's items.
 */
package uk.org.sytevo.pascofi.school_group_management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.data.database.AppDatabase
import uk.org.sytevo.pascofi.databinding.FragmentCommonListBinding
import uk.org.sytevo.pascofi.databinding.ViewholderSchoolGroupLearnerListItemBinding
import uk.org.sytevo.pascofi.school_group_management.models.SchoolGroupLearnerModel
import uk.org.sytevo.pascofi.school_management.BindingHolder
import uk.org.sytevo.pascofi.school_management.ModelListAdapter
import uk.org.sytevo.pascofi.school_management.SchoolManagementViewModel
import uk.org.sytevo.pascofi.school_management.collectWhileStarted

/** A class: its name (tap to edit the class) and learners; Add adds a new learner to it, Assign brings in learners without a class. */
class SchoolGroupProfileFragment : Fragment() {
    private val viewModel: SchoolManagementViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val group = SchoolGroupProfileFragmentArgs.fromBundle(requireArguments()).schoolGroup
        // Set here because the details form takes no arguments and reads the class from this
        // shared model instead.
        viewModel.currentSchoolGroup = group
        val binding = FragmentCommonListBinding.inflate(inflater, container, false)
        // Reuses the common list layout: the search bar is hidden and the pre-text line becomes
        // the class header.
        binding.svCommonSearchBar.visibility = View.GONE
        binding.tvPreText.visibility = View.VISIBLE
        // Null parts are dropped, so a name "7A" with no level shows "7A", and with level "Year 7"
        // shows "7A · Year 7".
        binding.tvPreText.text = listOfNotNull(group.school_group_name, group.school_group_level_name).joinToString(" · ")
        binding.tvPreText.setOnClickListener {
            findNavController().navigate(SchoolGroupProfileFragmentDirections.actionSchoolGroupProfileFragmentToSchoolGroupProfileDetailsFragment())
        }
        binding.addButton.setText(R.string.learner_add_new)
        binding.addButton.setOnClickListener {
            findNavController().navigate(SchoolGroupProfileFragmentDirections.actionSchoolGroupProfileFragmentToLearnerProfileDetailsFragment(group.uuid))
        }
        binding.assignButton.setOnClickListener {
            findNavController().navigate(SchoolGroupProfileFragmentDirections.actionSchoolGroupProfileFragmentToUnassignedLearnerListFragment(true, group.school_uuid))
        }
        // The first lambda inflates a row binding for each new holder; the second fills a holder
        // from one learner.
        val adapter = ModelListAdapter<SchoolGroupLearnerModel, BindingHolder<ViewholderSchoolGroupLearnerListItemBinding>>(
            { BindingHolder(ViewholderSchoolGroupLearnerListItemBinding.inflate(inflater, it, false)) },
            { holder, learner ->
                with(holder.binding) {
                    tvLearnerName.text = learner.full_name
                    tvLearnerIdentifier.text = learner.admission_number
                    // When no display name is present, the raw sex option id is shown instead.
                    tvSex.text = learner.sex_name ?: learner.sex_oid
                    // A missing age shows as blank rather than the text "null".
                    tvAge.text = learner.age?.toString() ?: ""
                    root.setOnClickListener {
                        // The profile screen needs the full admission model, not this row, so it
                        // is fetched on tap. When no model is found, the tap does nothing.
                        val model = AppDatabase.getInstance().learnerManagementDao().getLearnerAdmissionModel(learner.learner_uuid ?: "")
                        if (model != null) findNavController().navigate(
                            SchoolGroupProfileFragmentDirections.actionSchoolGroupProfileFragmentToLearnerProfileFragment(model))
                    }
                }
            })
        binding.rvCommonList.adapter = adapter
        collectWhileStarted {
            // The query is keyed by this class's uuid, so only its own learners are listed.
            AppDatabase.getInstance().schoolGroupManagementDao().getSchoolGroupLearnerList(group.uuid).collect { adapter.items = it }
        }
        return binding.root
    }
}
