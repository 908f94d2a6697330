/*
 * Binds category ranking rows through data binding: a name with a leading #, a shortened use
 * count, a TOP label, styling that alternates by even or odd position, and three avatars from
 * assets. The binding is attached when a holder is created and fetched again in convert, so that
 * step must run first. Taps on the status icon go to the child-click listener.
 */
package com.torlario.gqsla.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.CategoryInfoBean
import com.torlario.gqsla.databinding.ItemHomeCtRankBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.NumberFormat

class HomeCTRankAdapter : BaseQuickAdapter<CategoryInfoBean, BaseViewHolder>(R.layout.item_home_ct_rank) {
    init {
        // Registers the status icon so its taps reach the adapter's child-click listener.
        addChildClickViewIds(
            R.id.iv_status,
        )
    }

    val evenRankColor by lazy {
        Color.parseColor("#FF9BBAFD")
    }

    val oddRankColor by lazy {
        Color.parseColor("#FFFDA5A5")
    }

    val evenNameColor by lazy {
        Color.parseColor("#FF182679")
    }

    val oddNameColor by lazy {
        Color.parseColor("#FF7D2B2B")
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CategoryInfoBean) {
        // Null if onItemViewHolderCreated did not bind this view, and then nothing below runs.
        val binding = DataBindingUtil.getBinding<ItemHomeCtRankBinding>(holder.itemView)
        binding?.run {
            tvName.text = "#${item.name}"

            // 将数字转化为中文单位
            item.useNum.also {
                // From 10000 up the count is divided by 10000 and shown with at most one decimal,
                // e.g. 12345 gives 1.2345, shown as 1.2w; 9999 stays 9999.
                if (it >= 10000) {
                    val numberFormat = NumberFormat.getInstance()
                    numberFormat.maximumFractionDigits = 1
                    val number = numberFormat.format(it / 10000.0)
                    tvUseCount.text = "${number}w人使用"
                } else {
                    tvUseCount.text = "${it}人使用"
                }
            }
            // Taken from the display position, so position 0 reads TOP 1.
            tvRankNum.text = "TOP ${holder.layoutPosition + 1}"

            // 根据位置设置不同的背景
            if (holder.layoutPosition % 2 == 0) {
                rlContainer.setBackgroundResource(R.mipmap.icon_home_ct_rank_bg1)
                ivFire.setImageResource(R.mipmap.icon_home_ct_rank_fire1)
                tvRankNum.setBackgroundColor(evenRankColor)
                tvName.setTextColor(evenNameColor)
            } else {
                rlContainer.setBackgroundResource(R.mipmap.icon_home_ct_rank_bg2)
                ivFire.setImageResource(R.mipmap.icon_home_ct_rank_fire2)
                tvRankNum.setBackgroundColor(oddRankColor)
                tvName.setTextColor(oddNameColor)
            }

            // Starts at a multiple of 3 below 30: position 11 gives 33 % 30 = 3, loading avatars
            // 3, 4 and 5, so indexes stay within 0 to 29.
            val avatarIndex = holder.layoutPosition * 3 % 30
            Glide.with(context)
                .load("file:///android_asset/ctUserAvatar/ct_user_avatar_$avatarIndex.webp")
                .into(ivAvatar1)
            Glide.with(context)
                .load("file:///android_asset/ctUserAvatar/ct_user_avatar_${avatarIndex + 1}.webp")
                .into(ivAvatar2)
            Glide.with(context)
                .load("file:///android_asset/ctUserAvatar/ct_user_avatar_${avatarIndex + 2}.webp")
                .into(ivAvatar3)

            executePendingBindings()
        }
    }

    /**
     * Each position gets its own view type, so a holder is never reused for a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // 使用DataBindingUtil来绑定视图
        DataBindingUtil.bind<ItemHomeCtRankBinding>(viewHolder.itemView)
    }
}
