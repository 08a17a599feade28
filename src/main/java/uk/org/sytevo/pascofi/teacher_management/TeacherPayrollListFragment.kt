/*
 * Shows a searchable list of payroll teachers for the current school and hands the chosen one to
 * the profile-details screen. Each change in the search box updates a query state flow.
 * flatMapLatest turns each query into a fresh list flow from the activity-scoped view model, and
 * every list it emits replaces the adapter's items and the count label. Tapping a row navigates
 * with the record and isPayroll set to true. The binding exists only between onCreateView and
 * onDestroyView, and the list is collected only while the view is at least STARTED.
 */
package uk.org.sytevo.pascofi.teacher_management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import uk.org.sytevo.pascofi.databinding.FragmentCommonListBinding
import uk.org.sytevo.pascofi.databinding.ViewholderTeacherPayrollListItemBinding
import uk.org.sytevo.pascofi.teacher_management.models.TeacherPayrollModel

private const val TAG = "PayrollListFragment"

/** Payroll teachers not yet at this school; picking one opens the form that registers them here. */
class TeacherPayrollListFragment : Fragment() {
    /**
     * Cleared in onDestroyView; the binding getter throws if it is read outside the view's
     * lifetime.
     */
    private var _binding: FragmentCommonListBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so other fragments in the same activity share this view model
     * instance.
     */
    private val teacherManagementViewModel: TeacherManagementViewModel by activityViewModels()
    /**
     * Starts empty, so the first collection asks for the list with an empty query; StateFlow
     * ignores a value equal to the current one, so setting the same text again does not reload.
     */
    private val query = MutableStateFlow("")
    private val sexNames by lazy { optionNames("sex") }
    private val adapter = BindingListAdapter<TeacherPayrollModel, ViewholderTeacherPayrollListItemBinding>(
        ViewholderTeacherPayrollListItemBinding::inflate) { row, teacher ->
        row.tvTeacherName.text = teacher.full_name
        row.tvPin.text = teacher.pin
        // A code that sexNames has no entry for is shown exactly as stored.
        row.tvSex.text = sexNames[teacher.sex] ?: teacher.sex
        row.tvDob.text = teacher.date_of_birth
        // Setting a new listener replaces the old one, so a recycled row always opens its current
        // teacher.
        row.root.setOnClickListener {
            findNavController().navigate(TeacherPayrollListFragmentDirections
                .actionTeacherPayrollListFragmentToTeacherProfileDetailsFragment(teacher, true))
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCommonListBinding.inflate(inflater, container, false).also { _binding = it }.root

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonContainer.isVisible = false
        binding.rvCommonList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCommonList.adapter = adapter
        binding.svCommonSearchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to the SearchView's default handling; filtering
            // already happens on every change.
            override fun onQueryTextSubmit(text: String?) = false
            override fun onQueryTextChange(text: String?): Boolean {
                // A null text becomes the empty query, the same as a cleared box.
                query.value = text ?: ""
                return true
            }
        })
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns, which re-reads the current query and fetches the list again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each new query cancels the previous list flow, so a slow result for old text
                // cannot overwrite a newer one; currentSchoolUuid() is called again for every
                // query.
                query.flatMapLatest { teacherManagementViewModel.getPayrollTeacherList(currentSchoolUuid(), it) }
                    .collect {
                        adapter.items = it
                        // Shows the size of the latest result, for example "3" for three teachers.
                        binding.countLabel.text = it.size.toString()
                    }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here lets the old view
        // hierarchy be released.
        _binding = null
    }
}
