package com.torlario.gqsla.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.torlario.gqsla.R

/**
 * Covers a page while its data loads: a spinner while loading, then a hint (such as "加载失败")
 * with "点击重试"; a tap on the hint runs the retry callback. Callers hide it once data is shown.
 */
class EmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val progress = ProgressBar(context)
    private val hintText = TextView(context).apply {
        setTextColor(Color.parseColor("#FF666666"))
        textSize = 14f
        gravity = Gravity.CENTER
    }
    private val retryText = TextView(context).apply {
        setTextColor(Color.parseColor("#FF7B5CFF"))
        textSize = 14f
        gravity = Gravity.CENTER
        setText(R.string.str_empty_view_retry)
    }
    private val hintGroup = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(hintText)
        addView(retryText)
    }
    private var onRetry: (() -> Unit)? = null
    private var loading = false

    init {
        isClickable = true // keeps taps off the page underneath
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(hintGroup, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        hintGroup.visibility = GONE
        progress.contentDescription = context.getString(R.string.str_empty_view_loading)
        setOnClickListener {
            if (!loading && hintGroup.visibility == VISIBLE) onRetry?.invoke()
        }
    }

    fun showLoading() {
        loading = true
        visibility = VISIBLE
        hintGroup.visibility = GONE
        progress.visibility = VISIBLE
    }

    fun dismissLoading() {
        loading = false
        progress.visibility = GONE
    }

    fun setNoDataHint(hint: String) {
        loading = false
        visibility = VISIBLE
        progress.visibility = GONE
        hintText.text = hint
        hintGroup.visibility = VISIBLE
    }

    fun registerOnClickListener(listener: () -> Unit) {
        onRetry = listener
    }
}
