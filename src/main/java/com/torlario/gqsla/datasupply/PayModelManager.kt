/*
 * Maps a server pay type to a PayMode and builds the ordered list of pay channels shown for a
 * plan.
 */
package com.torlario.gqsla.datasupply

import com.torlario.gqsla.R
import com.torlario.gqsla.bean.SubscribeVipOptionBean
import com.torlario.gqsla.ui.subscribe.PayMode

class PayModelBean(val payMode: PayMode, val name: String, val iconResId: Int)

/** The pay channels on offer: Alipay always, WeChat and Honor as the config (and plan) allow. */
object PayModelManager {
    /**
     * An unknown pay type falls back to ALIPAY rather than failing.
     */
    fun payMode(payType: Int): PayMode = PayMode.values().firstOrNull { it.value == payType } ?: PayMode.ALIPAY

    fun list(option: SubscribeVipOptionBean?): List<PayModelBean> {
        val list = mutableListOf<PayModelBean>()
        // The order is fixed: WECHAT first when enabled, then ALIPAY, then HONOR.
        if (GlobalConfig.isShowWXPayMode) list.add(PayModelBean(PayMode.WECHAT, "微信支付", R.drawable.icon_pay_wechat))
        list.add(PayModelBean(PayMode.ALIPAY, "支付宝", R.drawable.icon_pay_alipay))
        // HONOR also needs the plan to carry honorPay, so a null option never shows it.
        if (GlobalConfig.isShowHonorPayMode && option?.honorPay != null) {
            list.add(PayModelBean(PayMode.HONOR, "荣耀支付", R.drawable.icon_pay_honor))
        }
        return list
    }
}
