/*
 * Logs at debug, info or error under one tag; each message is turned to text first, so a null logs
 * as null.
 */
package com.airbnb.base.utils

import android.util.Log

private const val TAG = "gqsla"

fun logD(msg: String?) {
    Log.d(TAG, msg.toString())
}

fun logI(msg: String?) {
    Log.i(TAG, msg.toString())
}

/** A Throwable is logged with its stack trace. */
fun logE(msg: Any?) {
    if (msg is Throwable) Log.e(TAG, msg.toString(), msg) else Log.e(TAG, msg.toString())
}
