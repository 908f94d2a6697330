// Billing stand-in for the Honor IAP environment check; the Honor payment answers unpaid: this reports
// the environment ready (0), so the order goes on to HonorPayAssistActivity, which answers cancelled.
package com.torlario.gqsla.sdk

import android.os.Handler
import android.os.Looper

object HonorPayHelper {
    /** Calls back on the main thread with 0 (ready) or an IAP error code such as 80005 (no account). */
    fun checkEnvReady(callback: (code: Int, msg: String?) -> Unit) {
        Handler(Looper.getMainLooper()).post { callback(0, null) }
    }
}
