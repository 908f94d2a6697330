/*
 * Posts the JsonUtils.reportParamJson body as JSON to HTTP_DEVICE_INFO without waiting for it, and
 * keeps the current channel in curChannel.
 */
package com.airbnb.base.analysis

import com.airbnb.base.const_.HTTP_DEVICE_INFO
import com.airbnb.base.const_.JsonUtils
import com.airbnb.base.utils.logD
import com.hunter.network.WZHttp
import com.hunter.network.callback.HttpCallBack
import com.hunter.network.exception.HttpResponseException

object AnalysisHelp {
    /** The distribution channel sent with every request. */
    var curChannel: String? = null

    /** Reports the device and app attributes (once the phone-state permission is answered). */
    fun deviceInfoReport() {
        // A success body is ignored, and a failure is only logged with its code; nothing is
        // retried.
        WZHttp.post(HTTP_DEVICE_INFO).upJson(JsonUtils.reportParamJson().toString()).execute(object : HttpCallBack<Any>() {
            override fun onSuccess(bean: Any?) {}

            override fun onError(e: HttpResponseException) {
                logD("device info: ${e.code}${e.message}")
            }
        })
    }
}
