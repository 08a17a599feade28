/*
 * Gives a ViewPager2 a fixed, caller-supplied list of fragments. The page count is the list size.
 */
package uk.org.sytevo.pascofi.common.adapters

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(private val listFragment : List<Fragment>, fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return listFragment.size
    }

    override fun createFragment(position: Int): Fragment {
        Log.d("viewpageradapter", "creating fragment ${position}")
        // Returns the instance already held at this index rather than building a new one, so the
        // list must cover every position up to getItemCount() - 1.
        return listFragment[position]
    }


}
