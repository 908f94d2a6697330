package com.torlario.gqsla.view

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.torlario.gqsla.R

/** A TextView whose text runs from gtv_startColor on the left to gtv_endColor on the right. */
class GradientTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val startColor: Int
    private val endColor: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView)
        startColor = a.getColor(R.styleable.GradientTextView_gtv_startColor, 0xFF7B5CFF.toInt())
        endColor = a.getColor(R.styleable.GradientTextView_gtv_endColor, 0xFFFF5C9A.toInt())
        a.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        paint.shader = if (w > 0) {
            LinearGradient(0f, 0f, w.toFloat(), 0f, startColor, endColor, Shader.TileMode.CLAMP)
        } else null
    }
}
