/*
 * Binds each hot search string straight into tv_name, one row per word, with no click handling of
 * its own.
 */
package com.torlario.gqsla.adapter

import com.torlario.gqsla.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 人设搜索页热门搜索词。
 */
class CharacterSearchHotAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_personal_setting_tv) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_name, item)
    }
}
