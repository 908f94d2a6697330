package com.torlario.gqsla.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

/**
 * A scrolling row of tabs made by a [WrapAdapter]. Tapping a tab, or setSelectPosition, selects it:
 * every tab is made again with the new selection and the row scrolls the selected tab into view.
 */
class HorizontalScrollAutoWrapLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.horizontalScrollViewStyle
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    abstract class WrapAdapter {
        abstract fun getItemCount(): Int
        abstract fun onCreateTextView(position: Int, selectPosition: Int): View
    }

    private val row = LinearLayout(context)
    private var adapter: WrapAdapter? = null
    private var selectPosition = 0

    init {
        isHorizontalScrollBarEnabled = false
        addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setAdapter(adapter: WrapAdapter) {
        this.adapter = adapter
        selectPosition = 0
        rebuild()
    }

    fun setSelectPosition(position: Int) {
        if (position == selectPosition) return
        selectPosition = position
        rebuild()
    }

    private fun rebuild() {
        val adapter = adapter ?: return
        row.removeAllViews()
        for (i in 0 until adapter.getItemCount()) {
            val tab = adapter.onCreateTextView(i, selectPosition)
            if (!tab.hasOnClickListeners()) tab.setOnClickListener { setSelectPosition(i) }
            row.addView(tab)
        }
        post {
            val selected = row.getChildAt(selectPosition) ?: return@post
            smoothScrollTo(selected.left - (width - selected.width) / 2, 0)
        }
    }
}
