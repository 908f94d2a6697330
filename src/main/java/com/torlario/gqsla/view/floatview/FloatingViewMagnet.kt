/*
 * Handles every touch in onTouchEvent as one gesture. DOWN records the raw pointer position and
 * the view's position. MOVE becomes a drag once the pointer passes the touch slop, and while
 * dragging the view follows the pointer, clamped inside its parent. UP ends a drag with an
 * animated slide to the nearer side, and ends a gesture that never became a drag with onClick. The
 * only shared state is the down position and the dragging flag, which each DOWN resets.
 */
package com.torlario.gqsla.view.floatview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * A floating button the user can drag anywhere inside its parent; when let go it moves to the
 * nearer side edge, as if drawn by a magnet. A tap (no drag) goes to the listener's onClick.
 */
class FloatingViewMagnet @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface MagnetViewListener {
        fun onClick(view: View)
        fun onRemove(view: View)
    }

    private var listener: MagnetViewListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var startX = 0f
    private var startY = 0f
    private var dragging = false

    init {
        isClickable = true
    }

    fun setMagnetViewListener(listener: MagnetViewListener) {
        this.listener = listener
    }

    /**
     * Intercepting every event keeps children from ever receiving touches, so a press anywhere on
     * the view drags or clicks the whole view.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                startX = x
                startY = y
                dragging = false
                // Cancelling a slide to the edge that is still running lets the new drag start
                // from where the view actually is.
                animate().cancel()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                // Squared distances avoid a square root. With a slop of 8, a move of (5, 6) gives
                // 61, which is not over 64, so it is not yet a drag.
                if (!dragging && dx * dx + dy * dy > touchSlop * touchSlop) dragging = true
                if (dragging) {
                    val parent = parent as? View
                    // Without a View parent the bound becomes Int.MAX_VALUE, which leaves the
                    // position effectively unclamped.
                    val maxX = (parent?.width ?: Int.MAX_VALUE) - width.toFloat()
                    val maxY = (parent?.height ?: Int.MAX_VALUE) - height.toFloat()
                    // maxOf keeps the upper bound at 0 or above, because coerceIn throws when the
                    // range is empty, as it would be for a view wider than its parent.
                    x = (startX + dx).coerceIn(0f, maxOf(maxX, 0f))
                    y = (startY + dy).coerceIn(0f, maxOf(maxY, 0f))
                }
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) moveToEdge() else listener?.onClick(this)
            }
            // A cancelled drag still settles at an edge, but a cancelled tap is not reported as a
            // click.
            MotionEvent.ACTION_CANCEL -> if (dragging) moveToEdge()
        }
        return true
    }

    private fun moveToEdge() {
        val parentWidth = (parent as? View)?.width ?: return
        // The view's centre is compared with the parent's middle. In a 1080-wide parent, a
        // 100-wide view at x 400 has its centre at 450, which is below 540, so it slides to x 0.
        val toLeft = x + width / 2f < parentWidth / 2f
        animate().x(if (toLeft) 0f else (parentWidth - width).toFloat()).setDuration(200).start()
    }
}
