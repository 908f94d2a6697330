/*
 * Fades the text view to 0.6 alpha while it is pressed and restores full alpha when it is
 * released.
 */
package com.torlario.gqsla.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A TextView that dims while it is pressed, as feedback for a tap. */
class PressedAlphaTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The framework calls this on every change of drawable state, pressed included, so the alpha
     * follows each press and release.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        alpha = if (isPressed) 0.6f else 1f
    }
}
