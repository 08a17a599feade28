/*
 * Shows a form for ending a learner's admission, with the end date and the reason filled in by
 * pickers. Pressing remove checks both required fields, then hands the date text, the picked
 * reason id and the trimmed detail text to the shared view model. After that it pops back past the
 * profile screen.
 */
package uk.org.sytevo.pascofi.learner_management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.validator.inputValidation.RequiredDialogValidation
import uk.org.sytevo.pascofi.databinding.FragmentEntityRemoveBinding
import uk.org.sytevo.pascofi.teacher_management.pickDateOnClick
import uk.org.sytevo.pascofi.teacher_management.pickOption

private const val TAG = "LearnerProfileRemoveFragment"

/** Removes the current learner from the school: their admission ends on the date given, for the reason picked. */
class LearnerProfileRemoveFragment : Fragment() {
    private val viewModel: LearnerManagementViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEntityRemoveBinding.inflate(inflater, container, false)
        binding.etEndDate.pickDateOnClick()
        // Only the picker callback below sets this, so it stays null until a reason is chosen.
        var reasonOid: String? = null
        binding.etEndReason.isFocusable = false
        binding.etEndReason.setOnClickListener {
            pickOption(requireContext(), "end_reason_learner", getString(R.string.reason_for_removal)) {
                reasonOid = it.item_id
                binding.etEndReason.setText(it.item_name)
            }
        }
        binding.removeBtn.setOnClickListener {
            val rules = listOf(RequiredDialogValidation(binding.etEndDate, binding.tlEndDate),
                RequiredDialogValidation(binding.etEndReason, binding.tlEndReason))
            // map runs every check before all is applied, so each empty field shows its error at
            // once instead of stopping at the first one.
            if (rules.map { it.validate() }.all { it }) {
                viewModel.removeLearner(binding.etEndDate.text.toString(), reasonOid, binding.etEndReasonDetail.text.toString().trim())
                // The inclusive pop also removes the profile screen, returning to whatever screen
                // was below it.
                findNavController().popBackStack(R.id.LearnerProfileFragment, true)
            }
        }
        return binding.root
    }
}
