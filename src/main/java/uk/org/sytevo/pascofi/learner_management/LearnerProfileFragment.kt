/*
 * Opens one learner's profile from a LearnerAdmissionModel passed as a navigation argument.
 * onCreate stores that learner as the view model's currentLearner and asks for its stored detail
 * by uuid, while the learner_uuid goes to the performance tab. The view pages between the details
 * tab and the performance tab. onResume puts the learner's name and school in the action bar, and
 * onPause clears the subtitle again.
 */
package uk.org.sytevo.pascofi.learner_management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.adapters.ViewPagerAdapter
import uk.org.sytevo.pascofi.common.data.DetailsMode
import uk.org.sytevo.pascofi.databinding.FragmentLearnerProfileBinding
import uk.org.sytevo.pascofi.student_performance.ui.fragment.LearnerPerformanceFragment
import androidx.viewpager2.widget.ViewPager2

// Shows a learner's profile in two tabs: details | performance
class LearnerProfileFragment : Fragment() {
  private val learnerManagementViewModel: LearnerManagementViewModel by activityViewModels()

  private lateinit var tabLayout: TabLayout
  private lateinit var viewPager: ViewPager2
  private var _binding: FragmentLearnerProfileBinding? = null
  private val binding get() = _binding!!

  private lateinit var learnerUUID: String

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Throws if the learner argument is missing or null.
    val learner = LearnerProfileFragmentArgs.fromBundle(requireArguments()).learner
    learnerManagementViewModel.currentLearner = learner
    // The detail is looked up by uuid; the performance tab is keyed by learner_uuid instead.
    learnerManagementViewModel.setLearnerDetail(learner.uuid)
    // Throws here if the learner has no learner_uuid.
    learnerUUID = learner.learner_uuid!!
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = FragmentLearnerProfileBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Clears any mode left over, so the details tab created below starts from VIEW.
    learnerManagementViewModel.currentDetailsMode = DetailsMode.VIEW

    tabLayout = binding.tabLayout
    viewPager = binding.viewPager

    // Order matters: tabTitles and the pager positions follow this list.
    val fragments = listOf(
      LearnerProfileDetailsFragment(),
      LearnerPerformanceFragment(learnerUUID))
    val tabTitles = listOf(getString(R.string.details), getString(R.string.performance))

    val viewPagerAdapter =
      ViewPagerAdapter(
        fragments,
        childFragmentManager,
        lifecycle,
      )

    viewPager.adapter = viewPagerAdapter
    // Swiping is off; pages change only by tapping a tab.
    viewPager.isUserInputEnabled = false

    TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = tabTitles[position] }
      .attach()
  }

  override fun onResume() {
    super.onResume()
    val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
    // The stored learner once read: an edit may have renamed them after the details tab set its title.
    val learner = learnerManagementViewModel.currentLearner
    // takeIf matches the detail by uuid, so a detail still held for some other learner is ignored
    // and the passed-in learner's name is shown instead.
    actionBar?.title = (learnerManagementViewModel.learnerDetail.value?.takeIf { it.uuid == learner.uuid } ?: learner).learner_full_name
    actionBar?.subtitle = learnerManagementViewModel.currentLearner.school_name
  }

  override fun onPause() {
    super.onPause()
    // The subtitle is this screen's own; cleared so the screens after it do not keep it.
    (requireActivity() as AppCompatActivity).supportActionBar?.subtitle = null
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding so the destroyed view is no longer held; binding throws if read after
    // this.
    _binding = null
  }
}
