/*
 * Binds one school group to a list row: it fills the text views and hides the selection checkbox
 * unless multi-select is on. Null level, academic year or teacher shows a bracketed placeholder
 * string. A tap on the row opens that group's profile through the action built by
 * SchoolGroupListFragmentDirections.
 */
package uk.org.sytevo.pascofi.school_management

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.databinding.ViewholderSchoolGroupListItemBinding
import uk.org.sytevo.pascofi.school_group_management.models.SchoolGroupModel

class SchoolGroupItemViewHolder(private val binding: ViewholderSchoolGroupListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(schoolGroup: SchoolGroupModel, multiSelect: Boolean) {

        binding.apply {
            // The checkbox carries the group's uuid as its tag, so code holding only the checkbox
            // can tell which group it belongs to.
            cbSelect.tag = schoolGroup.uuid

            if (multiSelect) {
                cbSelect.visibility = View.VISIBLE
            } else {
                // GONE rather than INVISIBLE, so the row takes back the checkbox's space.
                cbSelect.visibility = View.GONE
            }

            clSchoolGroupListItem.setBackgroundColor(
                ResourcesCompat.getColor(
                    clSchoolGroupListItem.resources,
                    R.color.purple_faint, null
                )
            )

            tvSchoolGroupName.text = schoolGroup.school_group_name ?: ""
            tvSchoolGroupLevel.text = schoolGroup.school_group_level_name
                ?: "[${binding.root.context.getString(R.string.education_level_na)}]"
            tvAcademicYearName.text = schoolGroup.academic_year_name
                ?: "[${binding.root.context.getString(R.string.academic_year_na)}]"
            // A null learner count leaves the field blank instead of showing a bracketed
            // placeholder like the fields below.
            tvLearnersTally.text = (schoolGroup.learner_count?.toString()) ?: ""
            tvTeacherName.text = schoolGroup.teacher_full_name
                ?: "[${binding.root.context.getString(R.string.no_teacher_assigned)}]"
        }

        var navController: NavController? = null
        // The listener is replaced on every bind, so a recycled row always navigates with the
        // group it was last bound to.
        binding.root.setOnClickListener {
            // The controller is looked up at click time from the row's view, so the row must be
            // attached under a navigation host when tapped.
            navController = Navigation.findNavController(binding.root)
            val action = SchoolGroupListFragmentDirections
                .actionClassListToSchoolGroupProfileFragment(schoolGroup)
            navController!!.navigate(action)
        }
    }
}
