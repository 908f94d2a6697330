/*
 * Pairs each tab with a name by its position and routes the TabLayout's own selection events to a
 * listener that gets the tab's custom view, position and name. setDataList must run before any
 * callback can fire, because notify drops tabs that have no custom view or no name. Set the
 * listener before setDataList so that the first pass, which reports every tab's current state,
 * reaches it.
 */
package com.torlario.gqsla.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import com.google.android.material.tabs.TabLayout

/**
 * A TabLayout whose tabs are custom views: setDataList gives each tab a view inflated from the
 * layout, and the listener fills and styles the views with their names on every selection change
 * (and once for the initial state).
 */
class TabLayoutWrap @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr) {

    interface WrapOnTabSelectedListener {
        fun onTabSelected(tabView: View, position: Int, tabName: String)
        fun onTabUnselected(tabView: View, position: Int, tabName: String)
    }

    private var wrapListener: WrapOnTabSelectedListener? = null
    /**
     * This is a private copy made in setDataList, so later changes to the caller's list are not
     * seen.
     */
    private var names: List<String> = emptyList()

    init {
        tabMode = MODE_SCROLLABLE
        // A zero-height indicator hides the stock underline, leaving the listener to style the
        // selected tab's view.
        setSelectedTabIndicatorHeight(0)
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) = notify(tab, true)
            override fun onTabUnselected(tab: Tab) = notify(tab, false)
            override fun onTabReselected(tab: Tab) {}
        })
    }

    fun setOnTabChangeListener(listener: WrapOnTabSelectedListener) {
        wrapListener = listener
    }

    fun setDataList(list: List<String>, @LayoutRes layoutId: Int) {
        names = ArrayList(list)
        // Tabs are only added, never removed. Tabs beyond a shorter list stay in the layout, but
        // getOrNull finds no name for them, so they never reach the listener.
        while (tabCount < names.size) addTab(newTab(), false)
        val inflater = LayoutInflater.from(context)
        for (i in names.indices) {
            val tab = getTabAt(i) ?: continue
            // Each call inflates a fresh view for every named tab, replacing whatever view the tab
            // had before.
            tab.customView = inflater.inflate(layoutId, null)
        }
        // This pass reports each tab with its current selection state, so the listener styles
        // every view before the user touches anything.
        for (i in names.indices) getTabAt(i)?.let { notify(it, it.isSelected) }
    }

    private fun notify(tab: Tab, selected: Boolean) {
        val view = tab.customView ?: return
        // A tab with no entry in names is skipped without a callback.
        val name = names.getOrNull(tab.position) ?: return
        if (selected) wrapListener?.onTabSelected(view, tab.position, name)
        else wrapListener?.onTabUnselected(view, tab.position, name)
    }
}
