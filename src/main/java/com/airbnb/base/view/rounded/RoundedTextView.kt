/*
 * Draws the text view, background and text, inside the rounded clip. Its default style attribute
 * is textViewStyle rather than 0, so inflated instances keep the theme's text view style.
 */
package com.airbnb.base.view.rounded

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A TextView, clipped to rounded corners (see [RoundedHelper]). */
open class RoundedTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr), Rounded {
    final override val rounded = RoundedHelper(this, attrs)

    override fun draw(canvas: Canvas) = rounded.draw(canvas) { super.draw(canvas) }
}
