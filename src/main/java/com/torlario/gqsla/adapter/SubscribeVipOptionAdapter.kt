/*
 * Binds subscription price options into RecyclerView rows of two layouts, a price row and a
 * daily-cost row, chosen by each item's type. Before a row is filled, resolveDisplayBean decides
 * whether the option itself or its honorPay counterpart is shown. setPayMode rebinds every row so
 * that choice follows the current mode. Data binding is attached once when a holder is created.
 * convert then fetches that binding, sets its bean and writes the price texts, and
 * setDailyPriceText enlarges the amount inside the daily-cost string.
 */
package com.torlario.gqsla.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.airbnb.base.utils.floatDecimalTwo
import com.airbnb.base.utils.sp2px
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.SubscribeVipOptionBean
import com.torlario.gqsla.databinding.ItemSubscribeOptionDailyCostBinding
import com.torlario.gqsla.databinding.ItemSubscribeOptionPriceBinding
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.ui.subscribe.PayMode
import com.torlario.gqsla.utils.CustomTypefaceSpan
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SubscribeVipOptionAdapter(list: MutableList<SubscribeVipOptionBean>) :
    BaseMultiItemQuickAdapter<SubscribeVipOptionBean, BaseViewHolder>(list) {

    /**
     * Maps each of the two item types to its layout; the base class then picks the layout from the
     * type each item reports.
     */
    init {
        addItemType(SubscribeVipOptionBean.ITEM_TYPE_PRICE, R.layout.item_subscribe_option_price)
        addItemType(
            SubscribeVipOptionBean.ITEM_TYPE_DAILY_COST,
            R.layout.item_subscribe_option_daily_cost
        )
    }

    // 0: we，1，ali
    private val priceExchangeType: Int = GlobalConfig.configBean?.vipPriceExchangeType ?: 0

    // 荣耀模式下将选项替换为对应的荣耀支付选项
    private var payMode: PayMode = PayMode.WECHAT

    /**
     * In HONOR mode the honorPay option is shown whenever it exists; in other modes it is used
     * only as a fallback when the option's own price is 0f. The honorPay object is changed in
     * place: it takes the option's title, tags, discount text and selection, so the row keeps the
     * option's labels but shows honorPay's prices. With no honorPay, the option itself is
     * returned.
     */
    private fun resolveDisplayBean(bean: SubscribeVipOptionBean): SubscribeVipOptionBean {
        if (payMode == PayMode.HONOR) {
            return bean.honorPay?.apply {
                title = bean.title
                titleTag = bean.titleTag
                headerTag = bean.headerTag
                discountDescription = bean.discountDescription
                selected = bean.selected
            } ?: bean
        }
        // For example, in WECHAT mode an option priced 0f that has an honorPay fails this check,
        // so the row shows honorPay's price.
        if (bean.price != 0f) return bean
        return bean.honorPay?.apply {
            title = bean.title
            titleTag = bean.titleTag
            headerTag = bean.headerTag
            discountDescription = bean.discountDescription
            selected = bean.selected
        } ?: bean
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    /**
     * 处理价格文本样式
     */
    fun setDailyPriceText(bean: SubscribeVipOptionBean, tvDailyPrice: TextView) {
        // Each call first resets the view to 16sp and the plain string. When '/' is present, the
        // amount runs from just after '￥' (or from index 0 if there is none) up to '元/', or up to
        // '/' when '元/' is missing, and that range gets 32sp and the bold asset font. Example:
        // '￥0.5元/天' gives start 1 and end 4, so only '0.5' is enlarged. A null or blank cost
        // leaves the view empty.
        val dailyCost = bean.dailyCost
        tvDailyPrice.textSize = 16f
        // The plain text first, so a row never keeps the previous option's cost.
        tvDailyPrice.text = dailyCost
        if (!dailyCost.isNullOrBlank()) {
            if (dailyCost.contains("/")) {
                val spanString = SpannableString(dailyCost)
                var end = dailyCost.indexOf("元/")
                if (end == -1) end = dailyCost.indexOf("/")
                var start = dailyCost.indexOf("￥")
                if (start == -1) start = 0 else start += 1
                // If "/" comes before the amount, no span range exists and the plain text stays.
                if (end > -1 && end > start) {
                    spanString.setSpan(
                        AbsoluteSizeSpan(sp2px(32f)),
                        start,   // 开始
                        end,     // 结束
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE      // 该char不包括在span中
                    )
                    // 设置字体
                    val typeface: Typeface =
                        Typeface.createFromAsset(context.assets, "fonts/D-DIN-PRO-700-Bold.otf")
                    val typefaceSpan = CustomTypefaceSpan(typeface)
                    spanString.setSpan(
                        typefaceSpan,
                        start,   // 开始
                        end,     // 结束
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE      // char 不包括在span中
                    )
                    tvDailyPrice.text = spanString
                }
            } else {
                tvDailyPrice.textSize = 16f
                tvDailyPrice.typeface = Typeface.DEFAULT_BOLD
                tvDailyPrice.text = dailyCost
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches the binding once per holder; the later DataBindingUtil.bind calls in convert
        // get back the binding that already sits on that root.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPayMode(payMode: PayMode) {
        this.payMode = payMode
        notifyDataSetChanged()
    }

    @SuppressLint("DefaultLocale", "SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SubscribeVipOptionBean) {
        when (holder.itemViewType) {
            SubscribeVipOptionBean.ITEM_TYPE_PRICE -> DataBindingUtil.bind<ItemSubscribeOptionPriceBinding>(
                holder.itemView
            )?.apply {
                val displayBean = resolveDisplayBean(item)
                bean = displayBean
                tvDailyCost.text = displayBean.dailyCost
                tvPrice.text = displayBean.price.floatDecimalTwo()
                // The original price shown is the displayed price plus couponVal.
                tvDiscountPrice.text =
                    "原价￥" + (displayBean.price + displayBean.couponVal).floatDecimalTwo()
            }

            SubscribeVipOptionBean.ITEM_TYPE_DAILY_COST -> DataBindingUtil.bind<ItemSubscribeOptionDailyCostBinding>(
                holder.itemView
            )?.apply {
                val displayBean = resolveDisplayBean(item)
                bean = displayBean
                tvPrice.text = "￥${displayBean.price.floatDecimalTwo()}"
                // 设置字体
                tvPrice.typeface =
                    Typeface.createFromAsset(
                        context.assets,
                        "fonts/D-DIN-PRO-700-Bold.otf"
                    )
                // 折扣描述
                tvDiscountPrice.text =
                    "￥${(displayBean.price + displayBean.couponVal).floatDecimalTwo()}"
                // 天
                setDailyPriceText(displayBean, tvDailyCost)
            }
        }
    }
}
