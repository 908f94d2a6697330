/*
 * Runs a repeating once-a-second countdown on the main thread and saves its remaining seconds
 * through MMKVUtil under a key built from the price. startCountdown must come first, because it
 * sets the key and round length. Before that, registering only stores the callback and storing
 * does nothing. onDestroy stops the ticker and drops the callback.
 */
package com.torlario.gqsla.controller

import android.os.Handler
import android.os.Looper
import com.airbnb.base.utils.MMKVUtil

/**
 * 套餐限时折扣倒计时，按价格区分：离开时 [storeCountdownTime] 保存剩余秒数，下次同价套餐接着倒数；
 * 倒数到 0 后重新开始一轮。回调每秒一次，参数为剩余秒数。
 */
class SubscribeDiscountCountdownController {
    private val handler = Handler(Looper.getMainLooper())
    private var callback: ((Long) -> Unit)? = null
    private var key: String? = null
    private var roundSeconds = 0L
    private var endMillis = 0L

    private val ticker = object : Runnable {
        override fun run() {
            callback?.invoke(remainingSeconds())
            handler.postDelayed(this, 1000L)
        }
    }

    /**
     * Rounds up: 1500 ms left gives (1500+999)/1000 = 2. Once the end time has passed, this starts
     * a new round, so any call can move endMillis.
     */
    private fun remainingSeconds(): Long {
        var left = endMillis - System.currentTimeMillis()
        if (left <= 0) {
            endMillis = System.currentTimeMillis() + roundSeconds * 1000L
            left = roundSeconds * 1000L
        }
        return (left + 999L) / 1000L
    }

    fun startCountdown(seconds: Int, price: Float) {
        // Removing a pending ticker first keeps a repeated call from running two loops.
        handler.removeCallbacks(ticker)
        if (seconds <= 0) return
        val countdownKey = "key_discount_countdown_$price"
        key = countdownKey
        roundSeconds = seconds.toLong()
        val stored = MMKVUtil.getInformation(countdownKey, 0L)
        // A stored value outside 1..roundSeconds is ignored; with a 600-second round, a stored 0
        // or 900 both restart at 600.
        val left = if (stored in 1..roundSeconds) stored else roundSeconds
        endMillis = System.currentTimeMillis() + left * 1000L
        handler.post(ticker)
    }

    fun registerCountdownTimeCallback(callback: (Long) -> Unit) {
        this.callback = callback
        if (key != null) callback(remainingSeconds())
    }

    fun storeCountdownTime() {
        val countdownKey = key ?: return
        MMKVUtil.setInformation(countdownKey, remainingSeconds())
    }

    fun onDestroy() {
        handler.removeCallbacks(ticker)
        callback = null
    }
}
