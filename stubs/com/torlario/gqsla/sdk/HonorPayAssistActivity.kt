// Billing stand-in for the Honor IAP pay screen: it opens, answers -1 (the user cancelled, unpaid)
// to the listener and closes. Only a test's own call to answerPaidOnce() makes the next one answer 0.
package com.torlario.gqsla.sdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class HonorPayAssistActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val orderId = intent.getStringExtra(EXTRA_ORDER_ID)
        val paid = !orderId.isNullOrBlank() && takePaid()
        val listener = payListener
        payListener = null
        finish()
        if (paid) listener?.invoke(0, "") else listener?.invoke(-1, "支付已取消")
    }

    companion object {
        private const val EXTRA_PRODUCT_ID = "product_id"
        private const val EXTRA_ORDER_ID = "order_id"
        private const val EXTRA_RENEW_TYPE = "renew_type"

        private var payListener: ((resultCode: Int, msg: String) -> Unit)? = null
        private var paidOnce = false

        /** Test seam: the next pay screen answers 0 (paid) once. */
        @Synchronized
        fun answerPaidOnce() {
            paidOnce = true
        }

        @Synchronized
        private fun takePaid(): Boolean = paidOnce.also { paidOnce = false }

        fun setHonorPayListener(listener: (resultCode: Int, msg: String) -> Unit) {
            payListener = listener
        }

        fun start(activity: Activity, productId: String, orderId: String, renewType: Int) {
            activity.startActivity(Intent(activity, HonorPayAssistActivity::class.java).apply {
                putExtra(EXTRA_PRODUCT_ID, productId)
                putExtra(EXTRA_ORDER_ID, orderId)
                putExtra(EXTRA_RENEW_TYPE, renewType)
            })
        }
    }
}
