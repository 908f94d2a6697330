/*
 * Stand-in for com.hunter.network's request handle (not served): a Volley request posting a JSON
 * body; cancel() (Volley's) drops the reply. Replies are delivered on the main thread.
 */
package com.hunter.network.toolbox

import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.hunter.network.callback.HttpCallBack
import com.hunter.network.exception.HttpResponseException

class VolleyRequest(
    url: String,
    private val body: String,
    private val callBack: HttpCallBack<*>,
) : Request<String>(Method.POST, url, null) {

    /**
     * Volley's defaults cache replies and retry once after 2500 ms, but this request never caches
     * and waits 15 s without retrying.
     */
    init {
        setShouldCache(false)
        retryPolicy = DefaultRetryPolicy(15000, 0, 1f)
    }

    override fun getBodyContentType(): String = "application/json; charset=utf-8"

    override fun getBody(): ByteArray = body.toByteArray(Charsets.UTF_8)

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> =
        Response.success(String(response.data, Charsets.UTF_8), HttpHeaderParser.parseCacheHeaders(response))

    override fun deliverResponse(response: String) {
        callBack.deliver(response)
    }

    override fun deliverError(error: VolleyError) {
        callBack.onError(HttpResponseException(error.networkResponse?.statusCode ?: -1, error.message ?: error.toString()))
    }
}
