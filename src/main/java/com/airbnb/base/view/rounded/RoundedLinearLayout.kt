/*
 * Routes LinearLayout's draw through the helper, which is made after LinearLayout's constructor,
 * so a fill or stroke attribute replaces an XML background.
 */
package com.airbnb.base.view.rounded

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout

/** A LinearLayout, clipped to rounded corners (see [RoundedHelper]). */
open class RoundedLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Rounded {
    final override val rounded = RoundedHelper(this, attrs)

    override fun draw(canvas: Canvas) = rounded.draw(canvas) { super.draw(canvas) }
}
