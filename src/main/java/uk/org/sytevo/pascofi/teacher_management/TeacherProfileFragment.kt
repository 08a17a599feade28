/*
 * Hosts a teacher's profile as two pager tabs, details first and timetable second. Before building
 * the pager it selects the passed teacher in the shared activity view model. Both tab fragments
 * are created without arguments and read that selection from the view model's selectedTeacher
 * flow.
 */
package uk.org.sytevo.pascofi.teacher_management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.databinding.FragmentTeacherProfileBinding

/** A teacher's profile: details and timetable tabs. */
class TeacherProfileFragment : Fragment() {
    private val args: TeacherProfileFragmentArgs by navArgs()
    private val teacherManagementViewModel: TeacherManagementViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Selection comes first, so the pages find this teacher when they start collecting.
        teacherManagementViewModel.selectTeacher(args.teacher.uuid!!)
        val binding = FragmentTeacherProfileBinding.inflate(inflater, container, false)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Two pages: position 0 is details and 1 is timetable, matching the tab titles below.
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment =
                if (position == 0) TeacherProfileDetailsFragment() else TeacherTimetableFragment()
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(if (position == 0) R.string.teacher_details else R.string.teacher_profile_tab_timetable)
        }.attach()
        return binding.root
    }
}
