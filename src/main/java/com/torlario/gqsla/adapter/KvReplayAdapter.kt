/*
 * Draws a persona key as its emoji followed by its name. On the one key whose id equals loadingId,
 * the text is swapped for a loading animation.
 */
package com.torlario.gqsla.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.KeyboardInfoBean
import com.torlario.gqsla.utils.PAGUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.libpag.PAGView

/**
 * 帮你回的人设键，loadingId 所指的人设在等回复时显示 loading
 */
class KvReplayAdapter(list: MutableList<KeyboardInfoBean>) :
    BaseQuickAdapter<KeyboardInfoBean, BaseViewHolder>(R.layout.item_keyboard_view, list) {
    /**
     * The pager sets this while that persona's reply is pending; null means no key shows loading,
     * and the owner must notify the adapter after changing it.
     */
    var loadingId: Int? = null

    override fun convert(holder: BaseViewHolder, item: KeyboardInfoBean) {
        val tvKeyName = holder.getView<TextView>(R.id.tv_key_name)
        val pagLoading = holder.getView<PAGView>(R.id.pag_loading)
        holder.itemView.setBackgroundColor(Color.WHITE)
        // A missing emoji or name becomes an empty string instead of the text "null".
        tvKeyName.text = "${item.emoji ?: ""}${item.name ?: ""}"
        if (item.id == loadingId) {
            pagLoading.visibility = View.VISIBLE
            PAGUtil.loading(pagLoading)
            tvKeyName.visibility = View.GONE
        } else {
            // A recycled holder may have shown loading for another key, so every other bind hides
            // the animation again and restores the name.
            pagLoading.visibility = View.GONE
            PAGUtil.clean(pagLoading)
            tvKeyName.visibility = View.VISIBLE
        }
    }
}
