/*
 * Always shows the toast on the main thread, posting it there from any other thread; with no
 * application or empty text, nothing is shown.
 */
package com.airbnb.base.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtils {

    /** Shows a short toast, from any thread. */
    fun showShort(text: CharSequence?) {
        val app = ContextHolder.application ?: return
        if (text.isNullOrEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, text, Toast.LENGTH_SHORT).show()
        } else {
            Handler(Looper.getMainLooper()).post { Toast.makeText(app, text, Toast.LENGTH_SHORT).show() }
        }
    }
}
