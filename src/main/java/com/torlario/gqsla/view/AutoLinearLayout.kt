package com.torlario.gqsla.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.Space

/**
 * Lays out the views an [AutoAdapter] makes in rows: setMaxSize(count, horizontal gap dp, vertical
 * gap dp, items per row, selected index). With average space on (the default) the items of a row
 * share its width equally. With clicks enabled a tap on an item selects it and rebuilds the views.
 */
class AutoLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    abstract class AutoAdapter {
        abstract fun createView(currentPosition: Int, selected: Int): View
    }

    private var adapter: AutoAdapter? = null
    private var count = 0
    private var horizontalGap = 0
    private var verticalGap = 0
    private var perRow = 1
    private var selected = -1
    private var averageSpace = true
    private var clickEnable = true

    fun setAverageSpace(average: Boolean) {
        averageSpace = average
    }

    fun setClickEnable(enable: Boolean) {
        clickEnable = enable
    }

    fun setMaxSize(count: Int, horizontalGapDp: Int, verticalGapDp: Int, perRow: Int, selected: Int) {
        this.count = count
        horizontalGap = dpInt(horizontalGapDp)
        verticalGap = dpInt(verticalGapDp)
        this.perRow = perRow.coerceAtLeast(1)
        this.selected = selected
    }

    fun setAdapter(adapter: AutoAdapter) {
        this.adapter = adapter
        rebuild()
    }

    private fun rebuild() {
        val adapter = adapter ?: return
        removeAllViews()
        var start = 0
        while (start < count) {
            val row = LinearLayout(context)
            row.orientation = HORIZONTAL
            for (column in 0 until perRow) {
                val position = start + column
                if (position >= count && !averageSpace) break
                val child = if (position < count) adapter.createView(position, selected) else Space(context)
                val params = (child.layoutParams as? MarginLayoutParams)?.let { LayoutParams(it) }
                    ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                if (averageSpace) {
                    params.width = 0
                    params.weight = 1f
                }
                if (column > 0) params.leftMargin += horizontalGap
                if (clickEnable && position < count) {
                    child.setOnClickListener {
                        selected = position
                        rebuild()
                    }
                }
                row.addView(child, params)
            }
            val rowParams = LayoutParams(
                if (averageSpace) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            if (start > 0) rowParams.topMargin = verticalGap
            addView(row, rowParams)
            start += perRow
        }
    }
}
