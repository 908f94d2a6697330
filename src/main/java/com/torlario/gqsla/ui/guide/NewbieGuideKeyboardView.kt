/*
 * Draws guide overlays inside a container view owned by the keyboard. Each show replaces any
 * current layer with a dimmed, full-size FrameLayout that holds one hint label, placed under the
 * target or near the top. A tap on the layer removes it, hides the container when it is left
 * empty, and runs the step's callback. The steps chain together through those callbacks.
 */
package com.torlario.gqsla.ui.guide

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.base.const_.MM_KV_NEWBIE_PROLOGUE_SHOWED
import com.airbnb.base.utils.MMKVUtil
import com.airbnb.base.utils.dp2px

/**
 * 键盘面板新手引导: a dimmed layer in the keyboard's guide container with a hint by the target;
 * a tap closes it and runs the callback. The input method has no activity, so it draws here.
 */
class NewbieGuideKeyboardView {
    /**
     * The overlay that is currently attached, or null. A new show uses it to remove the old
     * overlay first, so at most one layer exists.
     */
    private var layer: View? = null

    /** 开场白引导, once (MM_KV_NEWBIE_PROLOGUE_SHOWED); the callback gets whether it was shown. */
    fun showPrologueGuide(container: ViewGroup, callback: (Boolean) -> Unit) {
        show(container, null, "点击开场白，一键发送给对方") {
            // The flag is written only when the user taps the layer, not when the layer appears.
            MMKVUtil.setInformation(MM_KV_NEWBIE_PROLOGUE_SHOWED, true)
            callback(true)
        }
    }

    /** 第二步: points at the first persona page. */
    fun showSecond(container: ViewGroup, target: View, item: Any?, callback: () -> Unit) {
        show(container, target, "选择人设，生成高情商回复", callback)
    }

    /** 第三步: points at the send button. */
    fun showSend(container: ViewGroup, sendView: View, callback: () -> Unit) {
        show(container, sendView, "点击发送，回复就到输入框了", callback)
    }

    private fun show(container: ViewGroup, target: View?, hint: String, callback: () -> Unit) {
        layer?.let { container.removeView(it) }
        val targetLocation = IntArray(2).also { target?.getLocationInWindow(it) }
        val containerLocation = IntArray(2).also { container.getLocationInWindow(it) }
        val hintView = TextView(container.context).apply {
            text = hint
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#FF6C5CE7"))
            setPadding(dp2px(12), dp2px(8), dp2px(12), dp2px(8))
        }
        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL)
        // Puts the hint just below the target's bottom edge, measured from the container's top.
        // For example, a target at window y 500 with height 40, in a container at y 300, gives a
        // margin of 240. A target above the container is clamped to 0.
        lp.topMargin = if (target == null) dp2px(16) else maxOf(0, targetLocation[1] - containerLocation[1] + target.height)
        layer = FrameLayout(container.context).apply {
            setBackgroundColor(Color.parseColor("#99000000"))
            addView(hintView, lp)
            setOnClickListener {
                container.removeView(this)
                // Hides the container only when no other child remains in it.
                if (container.childCount == 0) container.visibility = View.GONE
                layer = null
                callback()
            }
        }
        container.visibility = View.VISIBLE
        container.addView(layer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
