/*
 * An immutable settings entry: iconResId simply exposes drawableRes, and itemType is 1 only for
 * BECOME_VIP, 0 for every other type.
 */
package com.torlario.gqsla.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/** One entry of the keyboard's settings panel; the member entry uses the second row style. */
class KVSettingBean(
    val name: String,
    val drawableRes: Int,
    val type: SettingTypeEnum,
    val desc: String,
) : MultiItemEntity {
    val iconResId: Int get() = drawableRes

    override val itemType: Int get() = if (type == SettingTypeEnum.BECOME_VIP) 1 else 0
}
