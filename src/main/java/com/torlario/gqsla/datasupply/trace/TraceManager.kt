/*
 * Builds one JSON event on top of the common parameters and posts it to the trace endpoint,
 * without waiting for the result or acting on it.
 */
package com.torlario.gqsla.datasupply.trace

import com.airbnb.base.const_.JsonUtils
import com.hunter.network.WZHttp
import com.hunter.network.callback.HttpCallBack
import com.hunter.network.exception.HttpResponseException

/** Sends the app's page and element events to the trace endpoint. */
object TraceManager {
    fun trace(page: String, element: String? = null, isClick: Boolean = false, bizData: String? = null, value: Float? = null) {
        val json = JsonUtils.getCommonParamJSONObject()
        json.put("page", page)
        json.put("element", element)
        // Sent as 1 or 0 rather than as a boolean.
        json.put("is_click", if (isClick) 1 else 0)
        json.put("biz_data", bizData)
        // value is added only when given; the Float is widened to Double for the JSON.
        value?.let { json.put("value", it.toDouble()) }
        WZHttp.post("https://api.service.example/sensors")
            .upJson(json.toString())
            .execute(object : HttpCallBack<Any>() {
                // Both callbacks are empty, so a failed send is dropped and never retried.
                override fun onSuccess(bean: Any?) {
                }

                override fun onError(e: HttpResponseException) {
                }
            })
    }
}
