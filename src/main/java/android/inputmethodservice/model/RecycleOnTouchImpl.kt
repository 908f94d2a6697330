/*
 * Reports a tap at the up position when the finger has moved no farther than the platform touch
 * slop on either axis since down; for example, with a slop of 16, a down at 100,200 and an up at
 * 110,205 count as a tap.
 */
package android.inputmethodservice.model

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * 列表点击：按下到抬起移动不超过 touch slop 时回调坐标；不消费事件，列表照常滑动
 */
class RecycleOnTouchImpl(private val onTap: (x: Float, y: Float) -> Unit) : View.OnTouchListener {
    private var downX = 0f
    private var downY = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val slop = ViewConfiguration.get(v.context).scaledTouchSlop
                if (abs(event.x - downX) <= slop && abs(event.y - downY) <= slop) onTap(event.x, event.y)
            }
        }
        // Returning false leaves the event unconsumed, so scrolling and child clicks work as
        // before.
        return false
    }
}
