/*
 * Works out each grid item's left, right and top offsets from its adapter position alone. Columns
 * come from position modulo the span count, and rows after the first get a top gap.
 */
package com.torlario.gqsla.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of a grid of [spanCount] columns: [horizontalSpace] between columns, [verticalSpace] between
 * rows, [edgeSpace] left of the first column and right of the last. Each item of a row gets the
 * same total offset, so the columns stay equally wide.
 */
class SpaceItemDecoration(
    private val edgeSpace: Int,
    private val horizontalSpace: Int,
    private val spanCount: Int,
    private val verticalSpace: Int
) : RecyclerView.ItemDecoration() {

    constructor(horizontalSpace: Int, spanCount: Int, verticalSpace: Int) :
        this(0, horizontalSpace, spanCount, verticalSpace)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Raising the span to at least 1 keeps the modulo and the division below from dividing by
        // zero.
        val span = spanCount.coerceAtLeast(1)
        val column = position % span
        // share is the left-plus-right total that every item gets. With edge 0, horizontal 12 and
        // span 3, share is 8, so the columns get (0,8), (4,4) and (8,0), and each gap between
        // neighbours adds up to 12.
        val share = (2 * edgeSpace + (span - 1) * horizontalSpace) / span
        outRect.left = edgeSpace + column * (horizontalSpace - share)
        outRect.right = share - outRect.left
        // Only items from the second row on get a top gap, so the first row sits flush with the
        // top.
        outRect.top = if (position >= span) verticalSpace else 0
    }
}
