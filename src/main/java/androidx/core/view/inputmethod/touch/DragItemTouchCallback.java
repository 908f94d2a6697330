/*
 * Sets up RecyclerView drag and swipe gestures for ItemTouchHelper based on the layout manager's
 * type and orientation. Moves and swipes go to an OnItemMoveListener, and swiping fades the item
 * as it travels. Long-press dragging stays off until setLongPressDragEnabled(true) is called.
 */
package androidx.core.view.inputmethod.touch;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmetia.imemodule.libs.recyclerview.touch.OnItemMoveListener;

public class DragItemTouchCallback extends ItemTouchHelper.Callback {
    public boolean dragEnabled;
    public OnItemMoveListener moveListener;

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags, swipeFlags;
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // Grid is tested first because GridLayoutManager extends LinearLayoutManager. Grids drag
        // in all four directions and swipe across their orientation, so horizontal grids swipe up
        // and down.
        if (lm instanceof GridLayoutManager) {
            if (((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            } else {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }
        } else if (lm instanceof LinearLayoutManager) {
            // Linear lists drag only along their scroll axis and swipe across it.
            if (((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL) {
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            } else {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }
        } else {
            // Any other layout manager, or none, gets zero flags, so its items can be neither
            // dragged nor swiped.
            dragFlags = 0;
            swipeFlags = 0;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return dragEnabled;
    }

    public void setLongPressDragEnabled(boolean enable) {
        dragEnabled = enable;
    }

    public void setMoveListener(OnItemMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            float alpha = 1.0f;
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            if (lm instanceof LinearLayoutManager) {
                if (((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL) {
                    alpha = 1.0f - Math.abs(dY) / viewHolder.itemView.getHeight();
                } else if (((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL) {
                    // Alpha falls linearly with distance across the item, e.g. a 400-pixel-wide
                    // item in a vertical list swiped to dX -100 gives 1 - 100/400 = 0.75.
                    alpha = 1.0f - Math.abs(dX) / viewHolder.itemView.getWidth();
                }
            }
            // Other layout managers keep alpha 1, and drags never change alpha here.
            viewHolder.itemView.setAlpha(alpha);
        }
        // The superclass call still applies the item's translation for both drag and swipe.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
        if(moveListener != null) {
            return moveListener.onItemMove(srcViewHolder, targetViewHolder);
        } else {
            // Without a listener, false tells ItemTouchHelper the item did not move.
            return false;
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (moveListener != null) {
            // Swipes made without a listener are ignored.
            moveListener.onItemDismiss(viewHolder);
        }
    }
}
