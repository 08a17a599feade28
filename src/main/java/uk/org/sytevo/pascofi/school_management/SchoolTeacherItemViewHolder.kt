/*
 * Binds one teacher to a row of the school's teacher list. It sets the checkbox tag and the
 * layout's data-binding variables, shows the portrait or a tinted placeholder, and makes a tap
 * open that teacher's profile.
 */
package uk.org.sytevo.pascofi.school_management

import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.databinding.ViewholderSchoolTeacherListItemBinding
import uk.org.sytevo.pascofi.teacher_management.models.TeacherModel

class SchoolTeacherItemViewHolder(private val binding: ViewholderSchoolTeacherListItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(teacher: TeacherModel, multiSelect: Boolean) {
        // The tag ties the checkbox to this teacher's uuid.
        binding.cbSelect.tag = teacher.uuid
        binding.teacher = teacher
        binding.multiSelect = multiSelect

        // A stored portrait takes precedence. Its colour filter is cleared because a recycled row
        // may still carry the tint of an earlier placeholder.
        if (teacher.portrait_base64_data != null) {
            binding.teacherIcon.setImageBitmap(
                Utils.decodeBase64StringToBitmap(teacher.portrait_base64_data ?: "")
            )
            binding.teacherIcon.setColorFilter(null)
        } else if(teacher.sex_oid == "male") {
            binding.teacherIcon.setImageResource(R.drawable.person_male_128)
            binding.teacherIcon.setColorFilter(ContextCompat.getColor(binding.teacherIcon.context,
              R.color.blue_mid))
        } else if (teacher.sex_oid == "female") {
            binding.teacherIcon.setImageResource(R.drawable.person_female_128)
            binding.teacherIcon.setColorFilter(ContextCompat.getColor(binding.teacherIcon.context,
              R.color.red_mid))
        } else {
            binding.teacherIcon.setImageResource(R.drawable.persons_2_128)
            binding.teacherIcon.setColorFilter(ContextCompat.getColor(binding.teacherIcon.context,
              R.color.black))
        }

        // The listener is replaced on every bind, so it always navigates with the teacher bound
        // last, using the controller found from the row's view.
        binding.root.setOnClickListener {
            val action = SchoolTeacherListFragmentDirections.actionTeacherListFragmentToTeacherProfileFragment(
                teacher = teacher
            )
            Navigation.findNavController(binding.root).navigate(action)
        }
    }
}
