/*
 * Binds each custom persona's name, description and add button; taps on tv_add reach the child
 * click listener registered in init.
 */
package com.torlario.gqsla.adapter

import android.widget.ImageView
import android.widget.TextView
import com.airbnb.base.utils.glide.GlideUtils
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.CustomPersonalBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 定制历史列表：tv_add adds a waiting persona (status 1) to the keyboard (child click).
 */
class CustomCharacterHistoryAdapter :
    BaseQuickAdapter<CustomPersonalBean, BaseViewHolder>(R.layout.item_custom_history) {
    init {
        addChildClickViewIds(R.id.tv_add)
    }

    override fun convert(holder: BaseViewHolder, item: CustomPersonalBean) {
        holder.setText(R.id.tv_name, item.name)
        // A null call or work is dropped before joining, so no stray separator appears; if both
        // are null, the line is empty.
        holder.setText(R.id.tv_desc, listOfNotNull(item.call, item.work).joinToString(" · "))
        val tvAdd = holder.getView<TextView>(R.id.tv_add)
        // Any status other than 1 counts as added and draws the button as selected.
        tvAdd.text = if (item.status == 1) "添加到键盘" else "已添加"
        tvAdd.isSelected = item.status != 1
        val avatar = holder.getView<ImageView>(R.id.iv_avatar)
        if (!item.avatar.isNullOrBlank()) GlideUtils.loadImageView(context, item.avatar, avatar)
    }
}
