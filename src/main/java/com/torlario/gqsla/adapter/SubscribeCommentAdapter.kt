/*
 * Fills a member review card with the title, the member description, a star rating and the
 * contents; the icon is loaded with Glide only when it is non-blank.
 */
package com.torlario.gqsla.adapter

import android.widget.ImageView
import com.airbnb.base.utils.glide.GlideUtils
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.SubscribeCommentBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** 会员页用户评价：头像、昵称、会员说明、评分星级和评价内容。 */
class SubscribeCommentAdapter : BaseQuickAdapter<SubscribeCommentBean, BaseViewHolder>(R.layout.item_subscribe_comment) {
    override fun convert(holder: BaseViewHolder, item: SubscribeCommentBean) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_vip_description, item.vipDescription)
            .setText(R.id.tv_evaluate, "★".repeat(item.evaluate.coerceIn(0, 5)))
            .setText(R.id.tv_contents, item.contents)
        item.icon?.takeIf { it.isNotBlank() }?.let { url ->
            GlideUtils.loadImageView(context, url, holder.getView<ImageView>(R.id.iv_icon))
        }
    }
}
