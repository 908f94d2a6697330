/*
 * Binds each channel of the user's own list into a data-binding cell. The name goes through the
 * binding variable, and every cell gets the same delete icon, dark text colour and "mine"
 * background whatever the channel.
 */
package com.torlario.gqsla.adapter

import android.graphics.Color
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.TutorialsCategoryBean.TutorialChannelBean
import com.torlario.gqsla.databinding.ItemDialogChannelRecyclerBinding

/** 栏目编辑框里“我的栏目”的格子：点一下移到推荐栏目。 */
class DialogChannelRecyclerAdapter(data: ArrayList<TutorialChannelBean>) :
    BaseQuickAdapter<TutorialChannelBean, BaseViewHolder>(R.layout.item_dialog_channel_recycler, data) {

    override fun convert(holder: BaseViewHolder, item: TutorialChannelBean) {
        // Returns without drawing if the item view has no such binding; executePendingBindings
        // below applies the name now instead of on the next frame.
        val binding = DataBindingUtil.bind<ItemDialogChannelRecyclerBinding>(holder.itemView) ?: return
        binding.name = item.name
        binding.ivDeleteAdd.setImageResource(R.drawable.icon_course_channel_dialog_item_delete)
        binding.tvName.setTextColor(Color.parseColor("#FF14151A"))
        binding.tvName.setBackgroundResource(R.drawable.shape_course_channel_dialog_item_mine)
        binding.executePendingBindings()
    }
}
