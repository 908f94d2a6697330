package com.torlario.gqsla.utils

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import java.util.WeakHashMap

object AnimUtil {
    private val running = WeakHashMap<View, ValueAnimator>()

    /** Makes a button breathe: it grows a little and back, over and over, while attached. */
    fun breathAnim(view: View) {
        // called again for the same view, the animation starts over instead of doubling
        running.remove(view)?.cancel()
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.08f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.08f, 1f)
        ).apply {
            duration = 1200
            repeatCount = ValueAnimator.INFINITE
        }
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                animator.cancel()
                v.removeOnAttachStateChangeListener(this)
            }
        })
        running[view] = animator
        animator.start()
    }
}
