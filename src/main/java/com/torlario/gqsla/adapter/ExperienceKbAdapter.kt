/*
 * Renders a trial chat as a multi-type list. Each item's messageType is its view type and picks
 * one of four layouts; convert fills tv_content on every row except the footer.
 */
package com.torlario.gqsla.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.QuesExampleBean

/** 体验键盘对话: by messageType, 0 the first example, 1 a reply on the left, 2 the user's message, 3 the WeChat footer. */
class ExperienceKbAdapter : BaseQuickAdapter<QuesExampleBean, BaseViewHolder>(0) {
    init {
        // Routes taps on tv_to_wechat to whatever child-click listener the owner registers.
        addChildClickViewIds(R.id.tv_to_wechat)
    }

    /**
     * messageType passes straight through, so any value other than 0, 2 or 3, such as 1, falls to
     * the left-message layout.
     */
    override fun getDefItemViewType(position: Int): Int = data[position].messageType

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, when (viewType) {
            0 -> R.layout.item_experience_kb_first_message
            2 -> R.layout.item_experience_kb_right_message
            3 -> R.layout.item_experience_kb_wx
            else -> R.layout.item_experience_kb_left_message
        })

    override fun convert(holder: BaseViewHolder, item: QuesExampleBean) {
        // An example shows its question; the automatic reply carries only tips.
        if (item.messageType != 3) holder.setText(R.id.tv_content, item.title ?: item.tips)
    }
}
