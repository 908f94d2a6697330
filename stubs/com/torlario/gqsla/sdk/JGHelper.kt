/*
 * Stand-in for the one-click (carrier) login SDK seam (sign-in service, not available here):
 * the pre-login finds no signed-in number, so nothing is offered.
 */
package com.torlario.gqsla.sdk

import android.app.Activity

object JGHelper {
    fun preLogin(activity: Activity) {
    }
}
