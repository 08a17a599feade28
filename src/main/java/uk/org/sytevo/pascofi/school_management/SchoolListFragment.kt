/*
 * Shows a searchable list of schools: the bar's current text and every later query go to the
 * activity-scoped view model, and the fragment renders whatever list state that model emits. Each
 * row is filled by bindSchool, which supplies placeholders for missing fields and wires two
 * navigation paths. The view binding exists only between onCreateView and onDestroyView, so
 * everything that touches it runs inside that window.
 */
package uk.org.sytevo.pascofi.school_management

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.databinding.FragmentCommonListBinding
import uk.org.sytevo.pascofi.databinding.ViewholderSchoolListItemBinding
import uk.org.sytevo.pascofi.school_management.models.SchoolModel

private const val TAG = "SchoolListFragment"

/** The schools in the database, narrowed by the search query; a tap opens the school's profile, a long tap its details. */
class SchoolListFragment : Fragment() {
    /**
     * Scoped to the host activity, so currentSchool set on a long tap is seen by other fragments
     * sharing that activity.
     */
    private val viewModel: SchoolManagementViewModel by activityViewModels()
    private var _binding: FragmentCommonListBinding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCommonListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = ModelListAdapter<SchoolModel, BindingHolder<ViewholderSchoolListItemBinding>>(
            { BindingHolder(ViewholderSchoolListItemBinding.inflate(layoutInflater, it, false)) },
            { holder, school -> bindSchool(holder.binding, school) })
        binding.rvCommonList.adapter = adapter
        binding.buttonContainer.visibility = View.GONE
        binding.svCommonSearchBar.onQuery { viewModel.getSchoolList(it) }
        // Requests the list once with whatever text the bar already holds, so the list is filled
        // before any query is typed.
        viewModel.getSchoolList(binding.svCommonSearchBar.query.toString())
        collectWhileStarted {
            viewModel.schoolList.collect { state ->
                binding.progressBar.visibility = if (state is LatestSchoolListUiState.Loading) View.VISIBLE else View.GONE
                if (state is LatestSchoolListUiState.Success) adapter.items = state.schoolList
                if (state is LatestSchoolListUiState.Error) Log.e(TAG, "School list", state.exception)
            }
        }
    }

    private fun bindSchool(row: ViewholderSchoolListItemBinding, school: SchoolModel) {
        // A missing name shows as blank, while other missing fields show a bracketed not-available
        // label, e.g. a null emis_id shows "[" + the emis_code_na string + "]".
        row.tvSchoolName.text = school.name ?: ""
        row.tvEmisId.text = school.emis_id ?: "[${getString(R.string.emis_code_na)}]"
        row.tvSID.text = school.payroll_sid ?: "[${getString(R.string.payroll_sid_na)}]"
        row.tvEducationLevel.text = school.education_level_name ?: "[${getString(R.string.education_level_na)}]"
        row.tvDistrictOffice.text = school.district_office_name ?: "[${getString(R.string.district_office_na)}]"
        row.root.setOnClickListener {
            // A tap hands the school to the profile screen as a navigation argument.
            findNavController().navigate(SchoolListFragmentDirections.actionSchoolListFragmentToSchoolProfileFragment(school))
        }
        row.root.setOnLongClickListener {
            // A long tap passes the school through the shared view model instead, because the
            // details action carries no arguments.
            viewModel.currentSchool = school
            findNavController().navigate(SchoolListFragmentDirections.actionSchoolListFragmentToSchoolProfileDetailsFragment())
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding the
        // destroyed view.
        _binding = null
    }
}
