package com.torlario.gqsla.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * A page's title bar: "返回" on the left, the title in the middle and an optional submit button on
 * the right, shown once it has text.
 */
class CommonTitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val backView = barText("返回", Gravity.START or Gravity.CENTER_VERTICAL)
    val titleView: TextView = barText("", Gravity.CENTER).apply { textSize = 17f }
    private val submitView = barText("", Gravity.END or Gravity.CENTER_VERTICAL).apply { visibility = GONE }

    init {
        minimumHeight = dpInt(44)
    }

    private fun barText(text: String, gravity: Int) = TextView(context).apply {
        this.text = text
        textSize = 15f
        setTextColor(Color.parseColor("#FF333333"))
        setPadding(dpInt(16), 0, dpInt(16), 0)
        this.gravity = Gravity.CENTER
        this@CommonTitleBar.addView(this, LayoutParams(LayoutParams.WRAP_CONTENT, dpInt(44), gravity))
    }

    fun setTitleBarBackgroundColor(@ColorRes colorRes: Int) {
        setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setBackOnClick(onClick: () -> Unit) {
        backView.setOnClickListener { onClick() }
    }

    fun setSubmitButtonText(text: String) {
        submitView.text = text
        submitView.visibility = if (text.isEmpty()) GONE else VISIBLE
    }

    fun setSubmitTextColor(@ColorInt color: Int) {
        submitView.setTextColor(color)
    }

    fun setSubmitOnClick(onClick: () -> Unit) {
        submitView.setOnClickListener { onClick() }
    }
}
