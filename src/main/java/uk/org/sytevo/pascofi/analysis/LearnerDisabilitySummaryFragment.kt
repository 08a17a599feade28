/*
 * Shows the disability report for the school selected in SchoolManagementViewModel. Both
 * ViewModels are scoped to the activity, so the report state and the current school are shared and
 * outlive this fragment. Each new view requests the list, collects the state while at least
 * STARTED, and passes every Success list to the private adapter, which creates one
 * LearnerDisabilityItemViewHolder per row.
 */
package uk.org.sytevo.pascofi.analysis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import uk.org.sytevo.pascofi.analysis.models.LearnerDisabilityModel
import uk.org.sytevo.pascofi.databinding.FragmentLearnerDisabilityListBinding
import uk.org.sytevo.pascofi.databinding.ViewholderLearnerDisabilityItemBinding
import uk.org.sytevo.pascofi.school_management.SchoolManagementViewModel

/** Lists the school's learners with a reported difficulty; a row opens the learner's profile. */
class LearnerDisabilitySummaryFragment : Fragment() {

    private var _binding: FragmentLearnerDisabilityListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that span the !! throws.
     */
    private val binding get() = _binding!!
    private val analysisViewModel: AnalysisViewModel by activityViewModels()
    private val schoolManagementViewModel: SchoolManagementViewModel by activityViewModels()
    /**
     * Kept for the fragment's whole lifetime, so a recreated view gets the same adapter with its
     * last items.
     */
    private val adapter = LearnerDisabilityAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLearnerDisabilityListBinding.inflate(inflater, container, false)
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is made before collection starts. The StateFlow then hands the collector its
        // current value first, which is the last result the activity-scoped ViewModel holds, until
        // the new query emits.
        analysisViewModel.getLearnerDisabilityList(schoolManagementViewModel.currentSchool.uuid)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, delivering the current state
            // again, so a held Error shows its Snackbar again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                analysisViewModel.learnerDisabilityReportList.collect { state ->
                    when (state) {
                        is LatestLearnerDisabilityReportListListUiState.Success -> adapter.submit(state.learnerDisabilityReportList)
                        is LatestLearnerDisabilityReportListListUiState.Error ->
                            Snackbar.make(binding.root, state.exception.message.toString(), 5000).show()
                        LatestLearnerDisabilityReportListListUiState.Loading -> {}
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private class LearnerDisabilityAdapter : RecyclerView.Adapter<LearnerDisabilityItemViewHolder>() {
        private var items: List<LearnerDisabilityModel> = emptyList()

        /**
         * Replaces the list and redraws every row, with no diffing.
         */
        fun submit(list: List<LearnerDisabilityModel>) {
            items = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LearnerDisabilityItemViewHolder(
            ViewholderLearnerDisabilityItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: LearnerDisabilityItemViewHolder, position: Int) = holder.bind(items[position])

        override fun getItemCount() = items.size
    }
}
