/*
 * Stand-in for the app's HTTP client library com.hunter.network (not served): builds a JSON POST
 * and hands it on to Volley; the reply envelope is decoded by HttpCallBack. When the Java system
 * property `api.base` is set (e.g. http://127.0.0.1:8080), every request goes to that base with
 * the URL's own path and query, whatever host the code names.
 */
package com.hunter.network

import com.android.volley.Network
import com.android.volley.NetworkResponse
import com.android.volley.NoConnectionError
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.ServerError
import com.android.volley.toolbox.NoCache
import com.hunter.network.cache.model.CacheMode
import com.hunter.network.callback.HttpCallBack
import com.hunter.network.toolbox.VolleyRequest
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL

object WZHttp {
    private val queue: RequestQueue by lazy {
        RequestQueue(NoCache(), UrlNetwork()).also { it.start() }
    }

    /** Volley's transport over HttpURLConnection (Volley's own stack needs org.apache.http). */
    private class UrlNetwork : Network {
        override fun performRequest(request: Request<*>): NetworkResponse {
            try {
                val connection = URL(request.url).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.connectTimeout = request.timeoutMs
                connection.readTimeout = request.timeoutMs
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", request.bodyContentType)
                connection.outputStream.use { it.write(request.body) }
                val status = connection.responseCode
                val data = (if (status >= 400) connection.errorStream else connection.inputStream)?.use { it.readBytes() }
                val response = NetworkResponse(status, data ?: ByteArray(0), false, 0, emptyList())
                // Any status outside 200 to 299 becomes ServerError here, where Volley's
                // BasicNetwork gives AuthFailureError for 401 and 403 and ClientError for the
                // other 4xx codes.
                if (status !in 200..299) throw ServerError(response)
                return response
            } catch (e: IOException) {
                // Every IOException, timeouts included, becomes NoConnectionError and is never
                // retried, where Volley's BasicNetwork turns a socket timeout into TimeoutError
                // and retries as the request's retry policy allows.
                throw NoConnectionError(e)
            }
        }
    }

    fun post(url: String): PostRequest = PostRequest(url)

    /** The address a request really goes to: `api.base` plus the URL's path, or the URL itself. */
    fun resolve(url: String): String {
        val base = System.getProperty("api.base")?.trimEnd('/')
        if (base.isNullOrEmpty()) return url
        val uri = URI(url)
        return base + (uri.rawPath ?: "") + (uri.rawQuery?.let { "?$it" } ?: "")
    }

    class PostRequest(private val url: String) {
        private var json: String = "{}"
        private var cacheMode: CacheMode = CacheMode.NO_CACHE

        fun upJson(json: String): PostRequest = apply { this.json = json }

        /** Replies are never cached here: every mode fetches from the server. */
        fun cacheMode(mode: CacheMode): PostRequest = apply { cacheMode = mode }

        fun <T> execute(callBack: HttpCallBack<T>): VolleyRequest =
            VolleyRequest(resolve(url), json, callBack).also { queue.add(it) }
    }
}
