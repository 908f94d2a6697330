package com.torlario.gqsla.view

import android.content.Context
import android.util.AttributeSet

/**
 * Shows a countdown that its owner formats and sets as text each tick (for example "00:09:58"),
 * in the number font so the digits keep their width while they change.
 */
class CustomCountdownTimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTypefaceTextView(context, attrs, defStyleAttr)
