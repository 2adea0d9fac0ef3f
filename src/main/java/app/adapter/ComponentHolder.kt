/*
 * Feeds ViewPager2 from two parallel lists filled by addFragment, which adds to both so that a
 * page's index matches its title's. createFragment hands back the stored instance instead of
 * building a new one.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pager adapter over a list of pages, each with its tab title at the same index in [titles].
 */
class ComponentHolder : FragmentStateAdapter {

    val fragments = ArrayList<Fragment>()
    val titles = ArrayList<String>()

    constructor(fragment: Fragment) : super(fragment)

    constructor(activity: FragmentActivity) : super(activity)

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
