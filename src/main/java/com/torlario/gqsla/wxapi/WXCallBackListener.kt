/*
 * Splits a sign-in or payment outcome into a success path and a failure path.
 */
package com.torlario.gqsla.wxapi

/** A WeChat sign-in or payment result: onSuccess with the auth code, or onFailed (-2: cancelled). */
interface WXCallBackListener {
    fun onSuccess(state: Int, code: String?)

    fun onFailed(code: Int, msg: String?)
}
