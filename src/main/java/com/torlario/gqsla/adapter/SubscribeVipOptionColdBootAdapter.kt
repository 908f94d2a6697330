/*
 * Binds subscription options into a single card layout. The first card sits lower and shows a
 * label, later cards are spaced by whether they carry a header tag, and the selected card is
 * outlined. Config values and pixel sizes are read once at construction, so priceExchangeType
 * fixes, for the adapter's whole lifetime, which of two price layouts bindPriceViews uses.
 * resolveDisplayBean may replace an option with its honorPay counterpart, and setPayMode rebinds
 * every row after the mode changes. convert applies spacing, coupon, option, prices and border in
 * that order.
 */
package com.torlario.gqsla.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.airbnb.base.utils.dp2px
import com.airbnb.base.utils.floatDecimalTwo
import com.airbnb.base.utils.sp2px
import com.torlario.gqsla.R
import com.torlario.gqsla.bean.SubscribeActivitiesBean
import com.torlario.gqsla.bean.SubscribeVipOptionBean
import com.torlario.gqsla.databinding.ItemSubscribeOptionColdBootBinding
import com.torlario.gqsla.datasupply.GlobalConfig
import com.torlario.gqsla.ui.subscribe.PayMode
import com.torlario.gqsla.utils.CustomTypefaceSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SubscribeVipOptionColdBootAdapter(list: MutableList<SubscribeVipOptionBean>) :
    BaseQuickAdapter<SubscribeVipOptionBean, BaseViewHolder>(R.layout.item_subscribe_option_cold_boot, list) {

    /**
     * Read from global config once in init; it is 0 when the config or the field is missing.
     */
    var priceExchangeType: Int // 0:we，1，ali
        private set
    var activitiesBean: SubscribeActivitiesBean?
        private set
    /**
     * Card top margins and the selected-border width, converted from dp to pixels in init.
     */
    var topMarginFirst: Int
        private set
    var topMarginItem: Int
        private set
    var borderWidth: Float
        private set
    // 荣耀模式下将选项替换为对应的荣耀支付选项
    private var payMode: PayMode = PayMode.WECHAT

    /**
     * HONOR mode shows honorPay when it is present. Other modes fall back to it only when the
     * price is 0f. A chosen honorPay is overwritten with the option's title, tags, discount text
     * and selection.
     */
    fun resolveDisplayBean(bean: SubscribeVipOptionBean): SubscribeVipOptionBean {
        if (payMode == PayMode.HONOR) {
            return bean.honorPay?.apply {
                title = bean.title
                titleTag = bean.titleTag
                headerTag = bean.headerTag
                discountDescription = bean.discountDescription
                selected = bean.selected
            } ?: bean
        }
        if (bean.price != 0f) return bean
        return bean.honorPay?.apply {
            title = bean.title
            titleTag = bean.titleTag
            headerTag = bean.headerTag
            discountDescription = bean.discountDescription
            selected = bean.selected
        } ?: bean
    }

    init {
        priceExchangeType = GlobalConfig.configBean?.vipPriceExchangeType ?: 0
        activitiesBean = GlobalConfig.configBean?.activitiesBean
        topMarginFirst = dp2px(43)
        topMarginItem = dp2px(20)
        borderWidth = dp2px(2f)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    /**
     * Styling applies only when the string has both '￥' and '/', with '/' after '￥': the
     * characters between them get 28sp and the bold asset font. Example: '￥0.5/天' has '￥' at 0 and
     * '/' at 4, so characters 1 to 3, '0.5', are styled. A string missing either character is
     * shown plain at 16sp. The pink text color is set on every call.
     */
    fun setLeftPriceText(tvLeftPrice: TextView, dailyCost: String) {
        tvLeftPrice.textSize = 16f
        tvLeftPrice.setTextColor(Color.parseColor("#FFFE48C0"))
        if (dailyCost.contains("￥") && dailyCost.contains("/")) {
            val spanString = SpannableString(dailyCost)
            var start = dailyCost.indexOf("￥")
            val end = dailyCost.indexOf("/")
            if (start > -1 && end > -1 && end > start) {
                spanString.setSpan(
                    AbsoluteSizeSpan(sp2px(28f)),
                    start + 1,   // 开始
                    end,     // 结束
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE      // 该char不包括在span中
                )
                // 设置字体
                val typeface: Typeface =
                    Typeface.createFromAsset(context.assets, "fonts/D-DIN-PRO-700-Bold.otf")
                val typefaceSpan = CustomTypefaceSpan(typeface)
                spanString.setSpan(
                    typefaceSpan,
                    start + 1,   // 开始
                    end,     // 结束
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE      // char 不包括在span中
                )
                tvLeftPrice.text = spanString
            }
        } else {
            tvLeftPrice.text = dailyCost
            tvLeftPrice.textSize = 16f
        }
    }

    /**
     * With priceExchangeType 0, the left view shows the price with a 16sp '￥', the right view
     * shows price plus couponVal, and vwLine is visible. Otherwise the left view shows the daily
     * cost, the right view shows the price with its bottom margin zeroed, and vwLine is hidden. A
     * null dailyCost becomes an empty string.
     */
    fun bindPriceViews(
        bean: SubscribeVipOptionBean,
        tvLeftPrice: TextView,
        tvRightPrice: TextView,
        vwLine: View,
    ) {
        val dailyCost = bean.dailyCost ?: ""
        if (priceExchangeType == 0) {
            // 设置人民币符号的大小
            val spanString = SpannableString("￥${bean.price.floatDecimalTwo()}")
            spanString.setSpan(
                AbsoluteSizeSpan(sp2px(16f)),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvLeftPrice.text = spanString
            // 设置字体
            tvRightPrice.typeface = Typeface.createFromAsset(
                context.assets,
                "fonts/D-DIN-PRO-700-Bold.otf"
            )
            tvRightPrice.text = "￥${(bean.price + bean.couponVal).floatDecimalTwo()}"
            vwLine.visibility = View.VISIBLE
        } else {
            setLeftPriceText(tvLeftPrice, dailyCost)
            // 设置字体
            tvRightPrice.typeface = Typeface.createFromAsset(
                context.assets,
                "fonts/D-DIN-PRO-700-Bold.otf"
            )
            // 价格
            tvRightPrice.text = "￥${bean.price.floatDecimalTwo()}"
            val layoutParams = tvRightPrice.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = 0
            tvRightPrice.layoutParams = layoutParams
            vwLine.visibility = View.GONE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPayMode(payMode: PayMode) {
        this.payMode = payMode
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SubscribeVipOptionBean) {
        DataBindingUtil.bind<ItemSubscribeOptionColdBootBinding>(holder.itemView)?.apply {
            try {
                // 间距
                var layoutParams = clContainer.layoutParams as ConstraintLayout.LayoutParams
                // Only the row at position 0 shows the option label and gets the larger top
                // margin. Other rows get topMarginItem when they have a header tag and no margin
                // otherwise. Reassigning layoutParams below applies the change.
                if (holder.layoutPosition == 0) {
                    layoutParams.topMargin = topMarginFirst
                    ivOptionLabel.visibility = View.VISIBLE
                } else {
                    ivOptionLabel.visibility = View.GONE
                    if (item.headerTag.isNullOrBlank()) layoutParams.topMargin = 0
                    else layoutParams.topMargin = topMarginItem
                }
                clContainer.layoutParams = layoutParams
                // 优惠券
                tvCoupon.text = item.couponVal.floatDecimalTwo() + "元"
                // 选项数据
                val displayBean = resolveDisplayBean(item)
                bean = displayBean

                // 设置价格
                bindPriceViews(displayBean, tvLeftPrice, tvRightPrice, vwLine)

                // 边框
                if (displayBean.selected) { // 选中
                    // 颜色
                    clContainer.setBorder(-1, Color.parseColor("#FFFF66A3"), borderWidth)
                } else { // 缺省
                    // 颜色
                    clContainer.setBorder(-1, null, 0f)
                }

            } catch (e: Exception) {
                // Any exception while binding, such as layout params that are not ConstraintLayout
                // params, is printed, and the row keeps whatever was bound up to that point.
                e.printStackTrace()
            }
        }
    }
}
