/*
 * Binds each trait string to tv_name, with one selected state for every tag the adapter shows.
 */
package com.torlario.gqsla.adapter

import android.widget.TextView
import com.torlario.gqsla.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 人设特质标签（详情/确认页）；selected draws the tags in the chosen style.
 */
class CustomCharacterDetailTraitAdapter(private val selected: Boolean) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_custom_character_options) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val tv = holder.getView<TextView>(R.id.tv_name)
        tv.text = item
        // Set on each bind, so a recycled view never keeps another tag's style.
        tv.isSelected = selected
    }
}
