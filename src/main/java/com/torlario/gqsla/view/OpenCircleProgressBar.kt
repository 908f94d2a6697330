package com.torlario.gqsla.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.torlario.gqsla.R

/**
 * A ring open at the bottom (270 degrees) that fills clockwise with the progress, 0 to 100.
 * setProgress(value, duration) animates to the value over duration ms.
 */
class OpenCircleProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()
    private var progress = 0f
    private var animator: ValueAnimator? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.OpenCircleProgressBar)
        val stroke = a.getDimension(R.styleable.OpenCircleProgressBar_ocp_strokeWidth, dp(12f))
        progressPaint.color = a.getColor(R.styleable.OpenCircleProgressBar_ocp_progressColor, 0xFFFF5C9A.toInt())
        trackPaint.color = a.getColor(R.styleable.OpenCircleProgressBar_ocp_trackColor, 0xFFF1E6F0.toInt())
        a.recycle()
        for (p in arrayOf(trackPaint, progressPaint)) {
            p.style = Paint.Style.STROKE
            p.strokeCap = Paint.Cap.ROUND
            p.strokeWidth = stroke
        }
    }

    fun getProgress(): Float = progress

    fun setProgress(value: Int) {
        animator?.cancel()
        progress = value.coerceIn(0, 100).toFloat()
        invalidate()
    }

    fun setProgress(value: Int, duration: Int) {
        animator?.cancel()
        if (duration <= 0) {
            setProgress(value)
            return
        }
        animator = ValueAnimator.ofFloat(progress, value.coerceIn(0, 100).toFloat()).apply {
            this.duration = duration.toLong()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = progressPaint.strokeWidth / 2
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2
        oval.set(left + half, top + half, left + size - half, top + size - half)
        canvas.drawArc(oval, 135f, 270f, false, trackPaint)
        if (progress > 0f) canvas.drawArc(oval, 135f, 270f * progress / 100f, false, progressPaint)
    }
}
