/*
 * Feeds ViewPager2 a fixed list of prebuilt fragments. createFragment returns the same stored
 * instance for a position every time rather than building a new one.
 */
package app.errors

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TvTabPagerAdapter(
    fragmentManager: FragmentManager,
    fragments: ArrayList<Fragment>,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private val fragments: List<Fragment> = fragments

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
