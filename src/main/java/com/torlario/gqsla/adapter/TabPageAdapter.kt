/*
 * Supplies a pager with fragments from a fixed list, one page per element, so the page count and
 * order follow the list passed in.
 */
package com.torlario.gqsla.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TabPageAdapter( // 将用来保存 Tab 对应页面的对象传递进来
    fragmentManager: FragmentManager,
    behavior: Int,
    private val fragments: List<Fragment>
) : FragmentStatePagerAdapter(fragmentManager, behavior) {

    /**
     * Returns the list's existing instance rather than creating a new one; a position beyond the
     * list throws.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return this.fragments.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position)
    }

}
