package com.torlario.gqsla.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A TextView in the app's number font, assets/fonts/D-DIN-PRO-700-Bold.otf. */
open class AppCompatTypefaceTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        numberTypeface(context)?.let { typeface = it }
    }

    companion object {
        private var cached: Typeface? = null

        fun numberTypeface(context: Context): Typeface? = cached ?: try {
            Typeface.createFromAsset(context.assets, "fonts/D-DIN-PRO-700-Bold.otf").also { cached = it }
        } catch (e: RuntimeException) {
            null
        }
    }
}
