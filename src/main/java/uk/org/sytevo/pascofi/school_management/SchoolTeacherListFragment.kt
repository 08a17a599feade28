/*
 * Shows the current school's teachers in a list fed by the activity-scoped
 * SchoolManagementViewModel. onViewCreated sets up the shared common-list layout and requests the
 * list once with the search bar's current text. It then collects schoolTeacherList while the view
 * is at least STARTED: Loading shows the progress bar, and Success replaces the adapter's rows and
 * the count label. Every change to the search text triggers a new request, and the add button
 * navigates to the profile details screen. The binding exists only between onCreateView and
 * onDestroyView.
 */
package uk.org.sytevo.pascofi.school_management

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
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.databinding.FragmentCommonListBinding
import uk.org.sytevo.pascofi.databinding.ViewholderSchoolTeacherListItemBinding
import uk.org.sytevo.pascofi.teacher_management.models.TeacherModel
import uk.org.sytevo.pascofi.teacher_management.models.TeacherPayrollModel
import uk.org.sytevo.pascofi.teacher_management.currentSchoolUuid

private const val TAG = "SchoolTeacherListFragment"

/** The school's teachers: search, open a profile, add a teacher not on the payroll. */
class SchoolTeacherListFragment : Fragment() {
    private var _binding: FragmentCommonListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only touch it while the view
     * exists.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so other fragments in the same activity share this list state and it
     * outlives this fragment's view.
     */
    private val schoolManagementViewModel: SchoolManagementViewModel by activityViewModels()
    /**
     * Belongs to the fragment, not the view, so it keeps its rows across view recreation and is
     * attached again in onViewCreated.
     */
    private val adapter = TeacherAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCommonListBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The common layout also carries an assign button, which has no use on this screen.
        binding.assignButton.isVisible = false
        binding.addButton.setText(R.string.add_new_teacher)
        binding.rvCommonList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCommonList.adapter = adapter
        binding.addButton.setOnClickListener {
            // Passes isPayroll false with an empty TeacherPayrollModel, the argument pair this
            // screen uses for adding a teacher.
            findNavController().navigate(SchoolTeacherListFragmentDirections
                .actionTeacherListFragmentToTeacherProfileDetailsFragment(false, TeacherPayrollModel()))
        }
        binding.svCommonSearchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to SearchView's default handling; the query was
            // already sent on each keystroke.
            override fun onQueryTextSubmit(query: String?) = false
            override fun onQueryTextChange(query: String?): Boolean {
                // A null query is sent as an empty string, so the view model always receives a
                // non-null filter.
                schoolManagementViewModel.getSchoolTeacherList(currentSchoolUuid(), query ?: "")
                return true
            }
        })
        // Uses whatever text the search view already holds, so restored text after recreation is
        // applied on the first load.
        schoolManagementViewModel.getSchoolTeacherList(currentSchoolUuid(), binding.svCommonSearchBar.query.toString())
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return; tying it
            // to viewLifecycleOwner keeps binding access inside the view's life.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                schoolManagementViewModel.schoolTeacherList.collect { state ->
                    binding.progressBar.isVisible = state is LatestSchoolTeacherListUiState.Loading
                    // Any state other than Success hides the progress bar and leaves the previous
                    // rows and count unchanged.
                    if (state is LatestSchoolTeacherListUiState.Success) {
                        adapter.teachers = state.teacherList
                        // Shows the size of the filtered list; for example, three matches for the
                        // query display "3".
                        binding.countLabel.text = state.teacherList.size.toString()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding views after they are destroyed.
        _binding = null
    }

    private class TeacherAdapter : RecyclerView.Adapter<SchoolTeacherItemViewHolder>() {
        var teachers: List<TeacherModel> = emptyList()
            set(value) {
                field = value
                // Each assignment redraws every row, with no item-level diffing.
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SchoolTeacherItemViewHolder(
            ViewholderSchoolTeacherListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = teachers.size

        override fun onBindViewHolder(holder: SchoolTeacherItemViewHolder, position: Int) =
            holder.bind(teachers[position], false)
    }
}
