/*
 * Serves a fixed list of fragments to a ViewPager2, keying each page by its fragment's identity
 * hash rather than its position.
 */
package com.torlario.gqsla.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages are the given fragments. Ids follow the fragment instances, so a rebuilt list of new
 * fragments replaces the old pages instead of reusing them by position.
 */
class ViewPage2Adapter(activity: FragmentActivity, private val fragments: ArrayList<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    /**
     * Overriding getItemId requires containsItem to agree, or the pager cannot tell whether a
     * saved page still exists; both use the same identity hash.
     */
    override fun getItemId(position: Int): Long = System.identityHashCode(fragments[position]).toLong()

    override fun containsItem(itemId: Long): Boolean =
        fragments.any { System.identityHashCode(it).toLong() == itemId }
}
