/*
 * Builds settings rows from two layouts, the plain one for item type 0 and the VIP one for type 1;
 * both need tv_name and iv_icon.
 */
package com.torlario.gqsla.adapter

import com.torlario.gqsla.R
import com.torlario.gqsla.bean.KVSettingBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class KvKeyBoardSettingAdapter(list: MutableList<KVSettingBean>)
    :BaseMultiItemQuickAdapter<KVSettingBean, BaseViewHolder>(list){

    init {
        addItemType(0, R.layout.item_keyboard_setting)
        addItemType(1, R.layout.item_keyboard_setting_vip)
    }

    override fun convert(holder: BaseViewHolder, item: KVSettingBean) {
        holder.setText(R.id.tv_name, item.name)
        holder.setBackgroundResource(R.id.iv_icon, item.iconResId)
    }
}
