/*
 * Routes draw through its RoundedHelper, so background, children and foreground all land inside
 * the rounded clip.
 */
package com.airbnb.base.view.rounded

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** A ConstraintLayout, clipped to rounded corners (see [RoundedHelper]). */
open class RoundedConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Rounded {
    /**
     * Final, so subclasses keep the helper built from the inflation attributes.
     */
    final override val rounded = RoundedHelper(this, attrs)

    override fun draw(canvas: Canvas) = rounded.draw(canvas) { super.draw(canvas) }
}
