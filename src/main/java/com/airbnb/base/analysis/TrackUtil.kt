/*
 * Both kinds of event go through send, which puts the event name and its properties object into
 * the common parameter object and posts it without waiting. onEventSC names the event itself from
 * isClick.
 */
package com.airbnb.base.analysis

import com.airbnb.base.const_.HTTP_DATA_TRACE
import com.airbnb.base.const_.JsonUtils
import com.airbnb.base.utils.logD
import com.hunter.network.WZHttp
import com.hunter.network.callback.HttpCallBack
import com.hunter.network.exception.HttpResponseException
import org.json.JSONObject

/** Analytics events, each posted to the trace endpoint with the common parameters. */
object TrackUtil {

    /** An event with one label, e.g. ("vip_homepage", "keyboardbn_button"). */
    fun onEvent(event: String, label: String) {
        send(event, JSONObject().put("label", label))
    }

    /** A page shown (isClick false) or an element on it tapped (isClick true). */
    fun onEventSC(isClick: Boolean, page: String, element: String? = null) {
        // When element is null, org.json's put removes the key, so a page view carries only page.
        send(if (isClick) "AppClick" else "AppViewScreen", JSONObject().put("page", page).put("element", element))
    }

    private fun send(event: String, properties: JSONObject) {
        val body = JsonUtils.getCommonParamJSONObject().put("event", event).put("properties", properties)
        WZHttp.post(HTTP_DATA_TRACE).upJson(body.toString()).execute(object : HttpCallBack<Any>() {
            override fun onSuccess(bean: Any?) {}

            override fun onError(e: HttpResponseException) {
                // A failure is logged with the event name and dropped; no event is retried or
                // queued.
                logD("trace $event: ${e.code}${e.message}")
            }
        })
    }
}
