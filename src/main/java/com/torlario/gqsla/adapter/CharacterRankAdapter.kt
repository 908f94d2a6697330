/*
 * Binds the persona rows below the header; each row's number comes from its adapter position. The
 * status icon comes from statusIcon in the companion, which reads GlobalConfig.isVip at bind time,
 * and taps on iv_status go to the child click listener.
 */
package com.torlario.gqsla.adapter

import android.widget.ImageView
import com.airbnb.base.utils.glide.GlideUtils
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.CategoryInfoBean
import com.torlario.gqsla.datasupply.GlobalConfig
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 人设排行榜列表：the list starts at rank 4 (the top three sit in the header).
 */
class CharacterRankAdapter(list: MutableList<CategoryInfoBean>) :
    BaseQuickAdapter<CategoryInfoBean, BaseViewHolder>(R.layout.item_character_rank, list) {
    init {
        addChildClickViewIds(R.id.iv_status)
    }

    override fun convert(holder: BaseViewHolder, item: CategoryInfoBean) {
        // With one header, the first row sits at position 1, so 1 - 1 + 4 shows 4.
        holder.setText(R.id.tv_position, (holder.layoutPosition - headerLayoutCount + 4).toString())
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_desc, item.prompt)
        holder.setText(R.id.tv_use_count, item.useCount())
        val avatar = holder.getView<ImageView>(R.id.iv_personal)
        if (!item.avatar.isNullOrBlank()) GlideUtils.loadImageView(context, item.avatar, avatar)
        holder.setImageResource(R.id.iv_status, statusIcon(item))
    }

    companion object {
        /** added, members-only for a non-member, or addable */
        fun statusIcon(item: CategoryInfoBean): Int = when {
            // The checks run in order, so isExist 0 shows added even for a members-only item.
            item.isExist == 0 -> R.mipmap.icon_character_item_added
            item.isVip == 0 && !GlobalConfig.isVip -> R.mipmap.icon_character_item_add_lock
            else -> R.mipmap.icon_character_item_add
        }
    }
}
