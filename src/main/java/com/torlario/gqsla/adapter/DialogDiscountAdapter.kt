/*
 * Fills one row per persona: the name goes to tv_personal_setting, and the emoji URL, when
 * present, is loaded into iv_emoji with Glide.
 */
package com.torlario.gqsla.adapter

import android.view.View
import android.widget.ImageView
import com.airbnb.base.utils.glide.GlideUtils
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.KeyboardInfoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** 特惠弹窗里的人设宫格：名称和表情，与首页“我的键盘”同一行布局。 */
class DialogDiscountAdapter(list: MutableList<KeyboardInfoBean>) :
    BaseQuickAdapter<KeyboardInfoBean, BaseViewHolder>(R.layout.item_home_mine_keyboard, list) {
    override fun convert(holder: BaseViewHolder, item: KeyboardInfoBean) {
        holder.setText(R.id.tv_personal_setting, item.name)
        val ivEmoji = holder.getView<ImageView>(R.id.iv_emoji)
        val emojiUrl = item.emoji
        // A null or empty emoji hides the image; the other branch sets VISIBLE explicitly because
        // a recycled holder may have been hidden by an earlier item.
        if (emojiUrl.isNullOrEmpty()) {
            ivEmoji.visibility = View.GONE
        } else {
            ivEmoji.visibility = View.VISIBLE
            GlideUtils.loadImageView(context, emojiUrl, ivEmoji)
        }
    }
}
