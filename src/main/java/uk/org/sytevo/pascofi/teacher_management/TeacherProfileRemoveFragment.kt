/*
 * Shows a form that ends the current teacher's employment, taking an end date, a reason and
 * optional detail text. The teacher comes from the activity-scoped TeacherManagementViewModel. The
 * end date starts as today's ISO date, and the reason is chosen through pickOption. endReasonOid
 * links the picker callback to the remove button, which refuses to proceed until a reason exists.
 * It then calls removeTeacher and pops the back stack.
 */
package uk.org.sytevo.pascofi.teacher_management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import java.time.LocalDate
import kotlinx.coroutines.launch
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.databinding.FragmentEntityRemoveBinding

private const val TAG = "TeacherProfileRemoveFragment"

/** Ends the shown teacher's employment at the school: end date, reason, detail. */
class TeacherProfileRemoveFragment : Fragment() {
    private val teacherManagementViewModel: TeacherManagementViewModel by activityViewModels()
    /**
     * Holds the picked reason's item_id. It stays null until the picker callback sets it.
     */
    private var endReasonOid: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEntityRemoveBinding.inflate(inflater, container, false)
        binding.etEndDate.setText(LocalDate.now().toString())
        binding.etEndDate.pickDateOnClick()
        // Not focusable, so the field never takes typed text; its value is only set by the picker
        // callback below.
        binding.etEndReason.isFocusable = false
        binding.etEndReason.setOnClickListener {
            pickOption(requireContext(), "end_reason_teacher", getString(R.string.reason_for_removal)) {
                endReasonOid = it.item_id
                binding.etEndReason.setText(it.item_name)
                // Clears any earlier "required" error once a valid reason is picked.
                binding.tlEndReason.error = null
            }
        }
        binding.removeBtn.setOnClickListener {
            // If the view model holds no current teacher, the tap does nothing.
            val teacher = teacherManagementViewModel.currentTeacher() ?: return@setOnClickListener
            if (endReasonOid == null) {
                binding.tlEndReason.error = getString(R.string.required_validation_message)
                return@setOnClickListener
            }
            // Running in the view's lifecycle scope cancels the work if the view is destroyed.
            // Navigation happens only after removeTeacher returns.
            viewLifecycleOwner.lifecycleScope.launch {
                teacherManagementViewModel.removeTeacher(teacher.copy(), binding.etEndDate.text.toString(), endReasonOid,
                    binding.etEndReasonDetail.text?.toString())
                // Inclusive pop, so TeacherProfileFragment is removed too and the user does not
                // return to the removed teacher's profile.
                findNavController().popBackStack(R.id.TeacherProfileFragment, true)
            }
        }
        return binding.root
    }
}
