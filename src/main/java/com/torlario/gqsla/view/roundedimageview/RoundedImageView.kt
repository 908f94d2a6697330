/*
 * Reads the radius, oval flag and border from the styled attributes once, at construction. In
 * onDraw it clips the image to a rounded rectangle, then strokes the border along the same
 * rectangle.
 */
package com.torlario.gqsla.view.roundedimageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.torlario.gqsla.R

/**
 * An ImageView drawn inside rounded corners (riv_corner_radius) or a circle (riv_oval), with an
 * optional border (riv_border_width, riv_border_color).
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val cornerRadius: Float
    private val oval: Boolean
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView)
        cornerRadius = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0f)
        oval = a.getBoolean(R.styleable.RoundedImageView_riv_oval, false)
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = a.getDimension(R.styleable.RoundedImageView_riv_border_width, 0f)
        // When no border colour is set, the border is opaque white.
        borderPaint.color = a.getColor(R.styleable.RoundedImageView_riv_border_color, 0xFFFFFFFF.toInt())
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // A stroke is centred on its path, so insetting the rectangle by half the stroke width
        // keeps the whole border inside the view.
        val inset = borderPaint.strokeWidth / 2
        rect.set(inset, inset, width - inset, height - inset)
        // Half the shorter side makes the shape a circle for a square view. A 200×100 view gets
        // radius 50, which draws a pill.
        val radius = if (oval) minOf(width, height) / 2f else cornerRadius
        // With no radius, clipping is skipped and the image is drawn unchanged.
        if (radius <= 0f) {
            super.onDraw(canvas)
        } else {
            path.reset()
            path.addRoundRect(rect, radius, radius, Path.Direction.CW)
            // Saving and restoring limits the clip to the image, so the border below is not
            // clipped.
            val count = canvas.save()
            canvas.clipPath(path)
            super.onDraw(canvas)
            canvas.restoreToCount(count)
        }
        // The border reuses the same radius, so with radius 0 it is a square-cornered frame.
        if (borderPaint.strokeWidth > 0f) canvas.drawRoundRect(rect, radius, radius, borderPaint)
    }
}
