/*
 * Stand-in for the Honor account SDK seam (sign-in service, not available here): the sign-in
 * answers "not signed in" on the main thread, so the app's own failure path runs.
 */
package com.torlario.gqsla.sdk

import android.os.Handler
import android.os.Looper

object HonorHelper {
    fun login(callback: (isSuccess: Boolean, openId: String, unionId: String, userName: String, userAvatar: String) -> Unit) {
        Handler(Looper.getMainLooper()).post { callback(false, "", "", "", "") }
    }
}
