/* Stand-in for com.hunter.network's error type (not served): the server's or the transport's code and message. */
package com.hunter.network.exception

class HttpResponseException(val code: Int, val msg: String?) : Exception(msg)
