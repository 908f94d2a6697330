/*
 * Binds the user's personas into a drag-sortable grid through DraggableModule, with deletion
 * reported as a child click on iv_delete. A one-shot listener hands a caller the first row's view
 * for a guide. It fires on the first bind of position 0 after it is set, then clears itself.
 */
package com.torlario.gqsla.adapter

import android.view.View
import android.widget.ImageView
import com.airbnb.base.utils.glide.GlideUtils
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.KeyboardInfoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 我的键盘：draggable grid of the user's keyboard personas, iv_delete removes one (child click).
 */
class MyKeyboardAdapter(list: MutableList<KeyboardInfoBean>) :
    BaseQuickAdapter<KeyboardInfoBean, BaseViewHolder>(R.layout.item_my_keyboard, list), DraggableModule {
    private var newbieGuideViewListener: ((View) -> Unit)? = null

    init {
        addChildClickViewIds(R.id.iv_delete)
    }

    /** Called once with the first item's view, for the drag/delete guide. */
    fun setNewbieGuideViewListener(listener: (View) -> Unit) {
        newbieGuideViewListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: KeyboardInfoBean) {
        holder.setText(R.id.tv_name, item.name)
        val ivEmoji = holder.getView<ImageView>(R.id.iv_emoji)
        if (!item.emoji.isNullOrEmpty()) GlideUtils.loadImageView(context, item.emoji, ivEmoji)
        if (holder.layoutPosition == 0) {
            newbieGuideViewListener?.let { listener ->
                newbieGuideViewListener = null
                holder.itemView.post { listener(holder.itemView) }
            }
        }
    }
}
