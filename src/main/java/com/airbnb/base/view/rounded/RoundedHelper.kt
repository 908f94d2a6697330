/*
 * Each rounded view owns one helper and routes its draw through it. The helper reads the
 * RoundedView attributes once, at construction, and setRadius or setBorder change the same state
 * later. Clipping happens only while drawing, so radius alone decides it, and a GradientDrawable
 * background follows radius changes.
 */
package com.airbnb.base.view.rounded

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.torlario.gqsla.R

/**
 * Rounds a view: clips its background and children to a rounded rectangle, and can give it a
 * filled, stroked background. Attributes: rounded_radius, rounded_fillColor, rounded_strokeColor,
 * rounded_strokeWidth.
 */
class RoundedHelper(private val view: View, attrs: AttributeSet?) {
    var radius = 0f
        private set
    private val path = Path()
    private val rect = RectF()

    init {
        // ViewGroups skip draw() unless told they draw, and then their children aren't clipped.
        view.setWillNotDraw(false)
        val a = view.context.obtainStyledAttributes(attrs, R.styleable.RoundedView)
        // Read before setBorder, so the new background gets the same corner radius.
        radius = a.getDimension(R.styleable.RoundedView_rounded_radius, 0f)
        val hasFill = a.hasValue(R.styleable.RoundedView_rounded_fillColor)
        val hasStroke = a.hasValue(R.styleable.RoundedView_rounded_strokeColor)
        // Only a color attribute triggers setBorder, which replaces any background the view's own
        // constructor set from XML; a stroke with no fill color gets fill 0, which is transparent.
        if (hasFill || hasStroke) {
            setBorder(
                a.getColor(R.styleable.RoundedView_rounded_fillColor, 0),
                if (hasStroke) a.getColor(R.styleable.RoundedView_rounded_strokeColor, 0) else null,
                a.getDimension(R.styleable.RoundedView_rounded_strokeWidth, 0f)
            )
        }
        a.recycle()
    }

    fun setRadius(value: Float) {
        radius = value
        (view.background as? GradientDrawable)?.cornerRadius = value
        view.invalidate()
    }

    /** A background filled with [fillColor], outlined with [strokeColor] (none when null). */
    fun setBorder(fillColor: Int, strokeColor: Int?, strokeWidth: Float) {
        view.background = GradientDrawable().apply {
            cornerRadius = radius
            setColor(fillColor)
            // A stroke needs both a color and a positive width; the width is truncated, so 1.5 px
            // draws 1.
            if (strokeColor != null && strokeWidth > 0f) setStroke(strokeWidth.toInt(), strokeColor)
        }
    }

    /** Runs [drawSuper] clipped to the rounded rectangle. */
    fun draw(canvas: Canvas, drawSuper: () -> Unit) {
        if (radius <= 0f) {
            drawSuper()
            return
        }
        // The rectangle is rebuilt from the current size on every draw, so resizes are followed;
        // path and rect are reused so nothing is allocated while drawing.
        rect.set(0f, 0f, view.width.toFloat(), view.height.toFloat())
        path.reset()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        // Restoring to the saved count undoes the clip, so whatever draws after this view isn't
        // clipped.
        val count = canvas.save()
        canvas.clipPath(path)
        drawSuper()
        canvas.restoreToCount(count)
    }
}

/** The calls every rounded view offers, handed to its [RoundedHelper]. */
interface Rounded {
    val rounded: RoundedHelper

    fun setRoundedRadius(radius: Float) = rounded.setRadius(radius)

    fun setBorder(fillColor: Int, strokeColor: Int?, strokeWidth: Float) =
        rounded.setBorder(fillColor, strokeColor, strokeWidth)
}
