/*
 * Binds each hot-list row to its title and to a rank counted from 1, taken from the row's position
 * in the list.
 */
package com.torlario.gqsla.ui.course.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.SearchRankBean

/** 搜索页的精选热榜：名次和标题。 */
class SearchHotListAdapter(data: MutableList<SearchRankBean>) :
    BaseQuickAdapter<SearchRankBean, BaseViewHolder>(R.layout.item_search_hot_list, data) {

    override fun convert(holder: BaseViewHolder, item: SearchRankBean) {
        // layoutPosition starts at 0, so the first row shows 1.
        holder.setText(R.id.tv_rank, (holder.layoutPosition + 1).toString())
        holder.setText(R.id.tv_title, item.title)
    }
}
