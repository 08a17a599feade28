/*
 * Builds the start screen each time its view is created. It fills the title from resources, sets
 * fixed version texts and the signed-in user from MainApplication, hides the update progress bar,
 * and wires the schools button to a navigation action. The binding stays local to onCreateView, so
 * nothing is kept once the view goes.
 */
package uk.org.sytevo.pascofi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import uk.org.sytevo.pascofi.databinding.FragmentHomeBinding

/** Start screen after sign-in: app version, the signed-in user and school, and the way to the schools. */
class HomeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHomeBinding.inflate(inflater, container, false)
        binding.tvAppVariantTitle.setText(R.string.app_name)
        binding.tvAppVersionName.text = "1.8.4"
        binding.tvAppVersionCode.text = "43"
        binding.pbUpdate.visibility = View.GONE
        // If userData or its data is null, the details text stays as the layout sets it.
        MainApplication.getInstance().userData?.data?.let {
            binding.tvUserDetails.text = "${it.user.name} (${it.user.username})\n${it.school.schoolName}"
        }
        binding.btnSchools.setOnClickListener {
            findNavController().navigate(R.id.action_HomeFragment_to_SchoolListFragment)
        }
        return binding.root
    }
}
