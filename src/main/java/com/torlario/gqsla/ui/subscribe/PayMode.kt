/*
 * Payment channels, each carrying its integer pay_type code.
 */
package com.torlario.gqsla.ui.subscribe

/**
 * 支付渠道；value 即发给服务端的 pay_type，也与服务端下发的 payType 比较（0 微信，1 支付宝，2 荣耀）。
 */
enum class PayMode(val value: Int) {
    WECHAT(0),
    ALIPAY(1),
    HONOR(2)
}
