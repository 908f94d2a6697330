/*
 * Shows each keyboard entry's name and, when present, its emoji image through GlideUtils; binding
 * wraps positions around the data size and swallows any exception raised while binding.
 */
package com.torlario.gqsla.adapter

import android.view.View
import android.widget.TextView
import com.airbnb.base.utils.glide.GlideUtils
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.KeyboardInfoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.widget.ImageView

class HomeMineKeyboardAdapter : BaseQuickAdapter<KeyboardInfoBean,BaseViewHolder>(R.layout.item_home_mine_keyboard) {
    override fun convert(holder: BaseViewHolder, item: KeyboardInfoBean) {
        val tvName = holder.getView<TextView>(R.id.tv_personal_setting)
        val ivEmoji = holder.getView<ImageView>(R.id.iv_emoji)
        tvName.text = item.name
        // 设置表情
        val emojiUrl = item.emoji
        // With no emoji URL, the image view is hidden, as a recycled row may have shown one.
        if (!emojiUrl.isNullOrEmpty()) {
            ivEmoji.visibility = View.VISIBLE
            GlideUtils.loadImageView(context, emojiUrl, ivEmoji)
        } else {
            ivEmoji.visibility = View.GONE
        }
    }

    /**
     * Position is taken modulo the data size, e.g. position 6 with 4 items binds item 2; the empty
     * check avoids dividing by zero. A failing bind is only printed, leaving the row's old
     * content.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        try {
            if(data.isEmpty()){
                super.onBindViewHolder(holder, position)
            }else{
                super.onBindViewHolder(holder, position % data.size)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every position reports type 0, so all rows share one recycled pool.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }
}
