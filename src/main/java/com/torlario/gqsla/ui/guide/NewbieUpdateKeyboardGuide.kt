package com.torlario.gqsla.ui.guide

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.airbnb.base.const_.MM_KV_NEWBIE_MY_KEYBOARD_SHOWED
import com.airbnb.base.utils.MMKVUtil
import com.airbnb.base.utils.dp2px

/**
 * 我的键盘新手引导：shown once (MM_KV_NEWBIE_MY_KEYBOARD_SHOWED) over the screen, under the first
 * keyboard item: drag to reorder, the corner button deletes, then save. A tap anywhere closes it.
 */
class NewbieUpdateKeyboardGuide(
    private val activity: FragmentActivity,
    private val dragView: View,
    private val deleteView: View,
    private val saveView: View
) {
    private var overlay: View? = null

    fun showAddCharacterGuide() {
        if (MMKVUtil.getInformation(MM_KV_NEWBIE_MY_KEYBOARD_SHOWED, false) || activity.isFinishing) return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val location = IntArray(2).also { dragView.getLocationInWindow(it) }
        val hint = TextView(activity).apply {
            text = "长按拖动可调整人设顺序，点击右上角可删除，调整后点击${(saveView as? TextView)?.text ?: "保存"}"
            setTextColor(Color.WHITE)
            textSize = 14f
            setPadding(dp2px(12), dp2px(8), dp2px(12), dp2px(8))
            setBackgroundColor(Color.parseColor("#FF6C5CE7"))
        }
        val layer = FrameLayout(activity).apply {
            setBackgroundColor(Color.parseColor("#99000000"))
            addView(hint, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL).apply {
                topMargin = location[1] + maxOf(dragView.height, deleteView.height) + dp2px(8)
            })
            setOnClickListener { remove() }
        }
        content.addView(layer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        overlay = layer
        MMKVUtil.setInformation(MM_KV_NEWBIE_MY_KEYBOARD_SHOWED, true)
    }

    fun remove() {
        overlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
        overlay = null
    }
}
