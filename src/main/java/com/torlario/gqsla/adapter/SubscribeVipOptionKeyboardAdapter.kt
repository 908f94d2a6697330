/*
 * Binds subscription options into keyboard buy-option rows that use a single layout.
 * priceExchangeType is read once from global config and picks one of two layouts for every row.
 * Mode 0 shows the price with a smaller '￥' and the daily cost below it. Other modes show the
 * daily cost large in tvPrice and move the price into tvDailyCost.
 */
package com.torlario.gqsla.adapter

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.airbnb.base.utils.dp2px
import com.airbnb.base.utils.floatDecimalTwo
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.SubscribeVipOptionBean
import com.torlario.gqsla.databinding.ItemSubscribeKeyboardBuyOptionBinding
import com.torlario.gqsla.datasupply.GlobalConfig
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SubscribeVipOptionKeyboardAdapter(list: MutableList<SubscribeVipOptionBean>) :
    BaseQuickAdapter<SubscribeVipOptionBean, BaseViewHolder>(R.layout.item_subscribe_keyboard_buy_option, list) {

    private val priceExchangeType: Int // 0:we，1，ali
    /**
     * Span sizes are in pixels, converted from dp in init, because AbsoluteSizeSpan reads its size
     * as pixels.
     */
    private var amountSpanSize: Int  // 代表多少钱的数字部分
    var symbolSpanSize: Int           // 人民币符号

    init {
        // 付费方式
        priceExchangeType = GlobalConfig.configBean?.vipPriceExchangeType ?: 0
        amountSpanSize = 2
        // 人民币符号
        symbolSpanSize = dp2px(16)
        // 价格数字部分大小
        amountSpanSize = dp2px(32)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("DefaultLocale", "SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SubscribeVipOptionBean) {
        DataBindingUtil.bind<ItemSubscribeKeyboardBuyOptionBinding>(holder.itemView)?.apply {
            bean = item
            // Mode 0 keeps 32sp; the other mode lowers it to 16sp in both of its branches.
            tvPrice.textSize = 32f
            // 价格(设置人民币除外的部分字体)
            if (priceExchangeType == 0) {
                val spanString = SpannableString("￥${item.price.floatDecimalTwo()}")
                spanString.setSpan(
                    AbsoluteSizeSpan(symbolSpanSize),
                    0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvPrice.text = spanString
                // 每天
                tvDailyCost.text = item.dailyCost ?: ""
            } else {
                // 显示日花费
                val dailyCost = item.dailyCost ?: ""
                if (dailyCost.contains("/")) {
                    try {
                        tvPrice.textSize = 16f
                        val spanString = SpannableString(item.dailyCost)
                        // The large span runs from after a leading '￥' (or from index 0) to the
                        // first '/'. Example: '￥1.2/天' gives 1 to 4, enlarging '1.2'. The '/'
                        // check above means dailyCost is non-null here, and errors from building
                        // the span are printed instead of thrown.
                        var start = if (spanString.first() == '￥') 1 else 0
                        var end = if (spanString.contains("/")) spanString.indexOf("/") else 0
                        spanString.setSpan(
                            AbsoluteSizeSpan(amountSpanSize),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        tvPrice.text = spanString
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    tvPrice.textSize = 16f
                    tvPrice.text = dailyCost
                }
                // 真实价格
                tvDailyCost.text = "￥" + item.price.floatDecimalTwo()
            }
        }
    }
}
