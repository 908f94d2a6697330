/*
 * Fills a persona card from a CategoryInfoBean: the name, the prompt as description, the formatted
 * use count and the avatar via Glide when non-blank. The add button's icon is chosen by
 * CharacterRankAdapter.statusIcon from the same bean.
 */
package com.torlario.gqsla.adapter

import android.widget.ImageView
import com.airbnb.base.utils.glide.GlideUtils
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.CategoryInfoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 人设市场分类页/搜索结果的人设卡片；iv_status is the add button (child click).
 */
class PersonalPageItemAdapter(list: MutableList<CategoryInfoBean>) :
    BaseQuickAdapter<CategoryInfoBean, BaseViewHolder>(R.layout.item_personal, list) {
    init {
        // Makes taps on iv_status reach the owner's child-click listener rather than the item
        // click.
        addChildClickViewIds(R.id.iv_status)
    }

    override fun convert(holder: BaseViewHolder, item: CategoryInfoBean) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_desc, item.prompt)
        // useCount shows 12345 as 1.2w; values under 10000 appear unchanged.
        holder.setText(R.id.tv_use_count, item.useCount())
        val avatar = holder.getView<ImageView>(R.id.iv_personal)
        if (!item.avatar.isNullOrBlank()) GlideUtils.loadImageView(context, item.avatar, avatar)
        holder.setImageResource(R.id.iv_status, CharacterRankAdapter.statusIcon(item))
    }
}
