/*
 * Shows the opening-line categories as tabs; selection lives in each CategoryBean, and convert
 * draws the selected tab bold and dark, the rest plain and grey.
 */
package com.torlario.gqsla.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.CategoryBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 开场白的分类标签，选中的加粗
 */
class PrologueTabAdapter : BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.tab_custom_keyboard_prologue) {

    override fun convert(holder: BaseViewHolder, item: CategoryBean) {
        val name = holder.getView<TextView>(R.id.tv_name)
        name.text = item.category
        name.typeface = if (item.isSelected()) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        name.setTextColor(Color.parseColor(if (item.isSelected()) "#FF14151A" else "#FF828282"))
    }

    /** 选中 position 的标签 */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyItemChange(position: Int) {
        // Marks exactly the tab at position as selected and clears every other one, then redraws
        // all tabs; a position outside the list leaves none selected.
        data.forEachIndexed { index, bean -> bean.setSelected(index == position) }
        notifyDataSetChanged()
    }
}
