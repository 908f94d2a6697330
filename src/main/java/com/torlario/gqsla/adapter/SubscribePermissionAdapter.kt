/*
 * Binds each member perk: the title goes into tv_name and, when the URL is non-blank, Glide loads
 * the icon into iv_icon.
 */
package com.torlario.gqsla.adapter

import android.widget.ImageView
import com.airbnb.base.utils.glide.GlideUtils
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.SubscribePermissionBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** 会员权益宫格：图标和名称。 */
class SubscribePermissionAdapter : BaseQuickAdapter<SubscribePermissionBean, BaseViewHolder>(R.layout.item_subscribe_permission) {
    override fun convert(holder: BaseViewHolder, item: SubscribePermissionBean) {
        holder.setText(R.id.tv_name, item.title)
        // A null or blank icon skips loading and leaves iv_icon as it was.
        item.icon?.takeIf { it.isNotBlank() }?.let { url ->
            GlideUtils.loadImageView(context, url, holder.getView<ImageView>(R.id.iv_icon))
        }
    }
}
