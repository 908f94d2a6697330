/*
 * Draws emoticon tabs where the selected tab is white with rounded corners and the rest flat;
 * notifyItemChange moves the selection and redraws every row.
 */
package com.torlario.gqsla.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.base.utils.dp2px
import com.airbnb.base.view.rounded.RoundedFrameLayout
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.EmoticonBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class KeyboardEmoticonTabAdapter:BaseQuickAdapter<EmoticonBean,BaseViewHolder>(R.layout.item_keyboard_emoticon_tab){

    //圆角
    var itemCornerRadius = dp2px(6f)

    //增加最后右边边距
    var lastItemRightMargin = dp2px(15)

    @SuppressLint("NotifyDataSetChanged")
    fun notifyItemChange(position: Int){
        if (data.isEmpty()){
            return
        }
        data.forEachIndexed { index, emoticonBean ->
            emoticonBean.isSelected = index == position
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: EmoticonBean) {
        val flContainer = holder.getView<RoundedFrameLayout>(R.id.fl_container)
        holder.setText(R.id.tv_content, item.name)

        if (item.isSelected) {
            flContainer.setBackgroundColor(Color.WHITE)
            flContainer.setRoundedRadius(itemCornerRadius)
        } else {
            flContainer.setBackgroundColor(Color.parseColor("#FFFECFF9"))
            flContainer.setRoundedRadius(0f)
        }
        // The container must be the row's root, since its params are cast to
        // RecyclerView.LayoutParams; other rows get 0 because a recycled holder keeps its last
        // margin.
        val layoutParams = flContainer.layoutParams as RecyclerView.LayoutParams
        if (holder.layoutPosition == data.size - 1) {
            layoutParams.rightMargin = lastItemRightMargin
        } else {
            layoutParams.rightMargin = 0
        }
    }

}
