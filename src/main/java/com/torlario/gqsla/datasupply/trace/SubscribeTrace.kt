/*
 * Wraps TraceManager for the purchase steps: each step sends one event under the same page and
 * traceType, carrying the price once setPrice has run.
 */
package com.torlario.gqsla.datasupply.trace

/** The steps of one purchase, traced under the page it started from (traceType). */
class SubscribeTrace(private val traceType: String) {
    private var price: Float? = null

    fun setPrice(price: Float) {
        this.price = price
    }

    /**
     * Only this step is reported as a click.
     */
    fun click() = send("立即开通", true)
    fun createOrder() = send("创建订单")
    fun skipPay() = send("拉起支付")
    fun payFailed() = send("支付失败")
    fun cancelPay() = send("取消支付")
    fun paySuccess() = send("支付成功")

    private fun send(element: String, isClick: Boolean = false) {
        TraceManager.trace("会员支付", element, isClick, traceType, price)
    }
}
