/*
 * Stand-in for the WeChat SDK seam (sign-in and payment service, not available here): sign-in
 * answers "not signed in" and payment answers "cancelled", each on the main thread, so the app's
 * own failure paths run.
 */
package com.torlario.gqsla.wxapi

import android.os.Handler
import android.os.Looper
import com.torlario.gqsla.bean.PayPreOrderBean

object WXHolderHelp {
    fun login(listener: WXCallBackListener) {
        Handler(Looper.getMainLooper()).post { listener.onFailed(-4, "未登录微信") }
    }

    fun pay(bean: PayPreOrderBean, listener: WXCallBackListener) {
        Handler(Looper.getMainLooper()).post { listener.onFailed(-2, "支付已取消") }
    }
}
