/*
 * Converts dp to pixels by the display density; the Int form rounds to the nearest pixel.
 */
package com.torlario.gqsla.view

import android.view.View

/** [dp] density-independent pixels in this view's pixels. */
internal fun View.dp(dp: Float): Float = dp * resources.displayMetrics.density

internal fun View.dpInt(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
