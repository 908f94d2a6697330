/*
 * Builds each row's info line from isVip, urlType and readNum.
 */
package com.torlario.gqsla.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.CourseBean

/** 课程列表（栏目页、搜索结果、教程页）：标题、类型与阅读数，会员课程标“会员”。 */
class CourseListAdapter(data: MutableList<CourseBean>) :
    BaseQuickAdapter<CourseBean, BaseViewHolder>(R.layout.item_new_tutorials, data) {

    override fun convert(holder: BaseViewHolder, item: CourseBean) {
        // Any urlType other than img, null included, is labelled 视频. For example, a members-only
        // img course read 120 times shows 会员 · 图文 · 120阅读.
        val type = if (item.urlType == "img") "图文" else "视频"
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_info, (if (item.isVip) "会员 · " else "") + type + " · " + item.readNum + "阅读")
    }
}
