/*
 * Shows one school's hub screen and lists that school's classes. onCreate picks the school: a
 * SchoolModel passed under the "school" argument wins, otherwise the view model's own school is
 * used. onViewCreated then reads that choice back from the activity-scoped view model, so onCreate
 * must run first. It wires each hub button to a prebuilt navigation action, asks the view model
 * for the class list, and copies each successful list state into the adapter.
 */
package uk.org.sytevo.pascofi.school_management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.databinding.ViewholderSchoolGroupListItemBinding
import uk.org.sytevo.pascofi.school_group_management.models.SchoolGroupModel
import uk.org.sytevo.pascofi.school_management.models.SchoolModel

private const val TAG = "SchoolProfileFragment"

/** Hub of a school (the one picked in the school list, else the signed-in one): its classes and the places it leads to. */
class SchoolProfileFragment : Fragment() {
    /**
     * Scoped to the activity, so currentSchool and currentSchoolGroup set here are seen by the
     * other fragments of the same activity.
     */
    private val viewModel: SchoolManagementViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val picked = arguments?.let { BundleCompat.getParcelable(it, "school", SchoolModel::class.java) }
        // If there is neither an argument nor viewModel.school, currentSchool is left as it
        // already was.
        if (picked != null) viewModel.currentSchool = picked else viewModel.school?.let { viewModel.setCurrentSchool(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_school_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val school = viewModel.currentSchool
        // Reset on every view creation, so returning to the hub also clears any class chosen
        // earlier.
        viewModel.currentSchoolGroup = null // the hub's Add classroom starts a new class
        view.findViewById<TextView>(R.id.tvSchoolName)!!.text = school.name
        // Directions are built once per view, so their arguments are fixed then; for example, the
        // unassigned-learner action carries (false, school.uuid) for the school shown at that
        // moment.
        val links = mapOf(
            R.id.btSchoolDetails to SchoolProfileFragmentDirections.actionSchoolProfileFragmentToSchoolProfileDetailsFragment(),
            R.id.btTimetable to SchoolProfileFragmentDirections.actionSchoolProfileFragmentToSchoolTimetableFragment(),
            R.id.btTeacherAttendance to SchoolProfileFragmentDirections.actionSchoolProfileFragmentToSchoolTeacherAttendanceListFragment(),
            R.id.btAddTeacher to SchoolProfileFragmentDirections.actionSchoolProfileFragmentToTeacherPayrollListFragment(),
            R.id.btAddLearner to SchoolProfileFragmentDirections.actionSchoolProfileFragmentToLearnerProfileDetailsFragment(null),
            R.id.btUnassignedLearners to SchoolProfileFragmentDirections.actionSchoolProfileFragmentToUnassignedLearnerListFragment(false, school.uuid),
            R.id.btAddClass to SchoolProfileFragmentDirections.actionSchoolProfileFragmentToSchoolGroupProfileDetailsFragment(),
        )
        // The !! fails fast if the layout lacks any of these seven button ids.
        links.forEach { (id, directions: NavDirections) -> view.findViewById<View>(id)!!.setOnClickListener { findNavController().navigate(directions) } }

        // The first lambda creates a holder with the RecyclerView as parent, and the second binds
        // one SchoolGroupModel to it.
        val adapter = ModelListAdapter<SchoolGroupModel, SchoolGroupItemViewHolder>(
            { SchoolGroupItemViewHolder(ViewholderSchoolGroupListItemBinding.inflate(layoutInflater, it, false)) },
            { holder, group ->
                holder.bind(group, false)
                // The holder's own click leads from the class list; here the hub's action is needed.
                holder.itemView.setOnClickListener {
                    findNavController().navigate(SchoolProfileFragmentDirections.actionSchoolProfileFragmentToSchoolGroupProfileFragment(group))
                }
            })
        view.findViewById<RecyclerView>(R.id.rvSchoolGroups)!!.adapter = adapter
        // The result is not returned here; it arrives later through the schoolGroupList flow
        // collected below.
        viewModel.getSchoolGroupList("")
        collectWhileStarted {
            // Only Success states replace the items, so any other state leaves the last list on
            // screen.
            viewModel.schoolGroupList.collect { if (it is LatestSchoolGroupListUiState.Success) adapter.items = it.schoolGroupList }
        }
    }
}
