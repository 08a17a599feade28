/*
 * Shows the school analysis screen: three summary pages for teacher attendance, learner attendance
 * and learner needs sit in a ViewPager2 under a TabLayout. onCreateView inflates the binding,
 * onViewCreated sets the action bar text and wires the pager and tabs, and onDestroyView clears
 * the binding so no view is held after teardown.
 */
package uk.org.sytevo.pascofi.analysis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import uk.org.sytevo.pascofi.MainApplication
import uk.org.sytevo.pascofi.instance
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.adapters.ViewPagerAdapter
import uk.org.sytevo.pascofi.databinding.FragmentSchoolAnalysisBinding

class SchoolAnalysisFragment : Fragment() {

    private var _binding: FragmentSchoolAnalysisBinding? = null

    private lateinit var tabLayout: TabLayout
    protected lateinit var viewPager: ViewPager2

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentSchoolAnalysisBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle()

        tabLayout = binding.tabLayout
        viewPager = binding.viewPager

        // Pages and tabTitles must stay the same length and order, because the mediator looks up
        // tabTitles by page position; an extra page without a title would throw an index error.
        val pages: List<Fragment> = listOf(
            TeachersAnalysisSummaryFragment(),
            LearnersAnalysisSummaryFragment(),
            LearnerDisabilitySummaryFragment()
        )

        val tabTitles = listOf(
            getString(R.string.teacher_attendance),
            getString(R.string.learner_attendance),
            getString(R.string.learner_needs)
        )

        val adapter = ViewPagerAdapter(pages, childFragmentManager, lifecycle)
        viewPager.adapter = adapter
        // Swiping is off, so pages change only when a tab is tapped.
        viewPager.isUserInputEnabled = false

        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    private fun setTitle() {
        // The cast throws if the host activity is not an AppCompatActivity.
        val appCompatActivity = requireActivity() as AppCompatActivity
        // With no action bar, both title and subtitle are skipped.
        val supportActionBar = appCompatActivity.supportActionBar ?: return
        supportActionBar.title = getString(R.string.school_analysis)
        // Throws if user data has not been loaded yet.
        val userData = MainApplication.instance.userData!!
        supportActionBar.subtitle = userData.data.school.schoolName
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding, after which the binding getter would throw until the next
        // onCreateView.
        _binding = null
    }
}
