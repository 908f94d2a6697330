/*
 * Renders each category as a white key that shows either its name or a PAG loading animation,
 * chosen by the item's isLoading flag.
 */
package com.torlario.gqsla.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.base.view.rounded.RoundedRelativeLayout
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.CategoryInfoBean
import com.torlario.gqsla.utils.PAGUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.libpag.PAGView

class KvPrologueAdapter(list:MutableList<CategoryInfoBean>)
    :BaseQuickAdapter<CategoryInfoBean, BaseViewHolder>(R.layout.item_keyboard_view,list) {
    override fun convert(holder: BaseViewHolder, item: CategoryInfoBean) {
        val tvKeyName = holder.getView<TextView>(R.id.tv_key_name)
        val pagLoading = holder.getView<PAGView>(R.id.pag_loading)
        val rlContainer = holder.getView<RoundedRelativeLayout>(R.id.rl_container)
        // Reassigning the same params requests a new layout; the cast throws if the container is
        // not a direct RecyclerView child.
        rlContainer.layoutParams = (rlContainer.layoutParams as RecyclerView.LayoutParams)
        rlContainer.setBackgroundColor(Color.WHITE)
        tvKeyName.text = item.name
        //显示loading界面
        if (item.isLoading){
            pagLoading.visibility = View.VISIBLE
            PAGUtil.loading(pagLoading)
            //隐藏掉名字
            tvKeyName.visibility = View.GONE
        }else{
            pagLoading.visibility = View.GONE
            PAGUtil.clean(pagLoading)
            tvKeyName.visibility = View.VISIBLE
        }
    }
}
