/*
 * Holds fixed values that CustomTabEntity's three getters return unchanged; nothing can change
 * them after construction.
 */
package com.flyco.tablayout.entity

import com.flyco.tablayout.listener.CustomTabEntity

/** A bottom tab: its title and the icons shown when selected and unselected. */
class TabEntity(
    private val title: String,
    private val selectedIcon: Int,
    private val unselectedIcon: Int
) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unselectedIcon
}
