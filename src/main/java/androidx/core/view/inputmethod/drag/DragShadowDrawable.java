/*
 * Draws a bitmap copy of a dragged tag view as its drag shadow. The constructor places the copy
 * over the view's TagInfo rect. moveTo shifts it by how far the finger has moved from the first
 * touch point.
 */
package androidx.core.view.inputmethod.drag;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.torlario.gqsla.view.dragflow.TagInfo;

/**
 * TagItem拖拽创建的虚影图片
 */
public class DragShadowDrawable extends BitmapDrawable {

    public static Bitmap createSnapshot(View view) {
        // Uses the measured size, so the view must already be measured; a zero width or height
        // makes createBitmap throw.
        Bitmap snapShotBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(snapShotBitmap);
        view.draw(canvas);
        return snapShotBitmap;
    }

    public float touchOffsetX;
    public float touchOffsetY;

    public final int parentWidth;
    public final int parentHeight;
    public int offsetX;
    public float offsetY;

    public DragShadowDrawable(View v, float touchX, float touchY) {
        super(v.getResources(), createSnapshot(v));
        // The view's tag must be a TagInfo and its parent a ViewGroup, or these casts throw
        // ClassCastException.
        TagInfo tagInfo  = ((TagInfo) v.getTag());
        ViewGroup parent = (ViewGroup) v.getParent();
        parentHeight = parent.getHeight();
        parentWidth = parent.getWidth();
        Rect rect = tagInfo.rect;
        offsetY = tagInfo.rect.top;
        offsetX = tagInfo.rect.left;
        //拖拽影跟手指的位置
        touchOffsetX = touchX;
        touchOffsetY = touchY;
        setBounds(offsetX, rect.top  ,tagInfo.rect.right, rect.bottom);
    }

    public void moveTo(MotionEvent event) {
        //移动影子要重新计算大小
        float yOffset = offsetY - touchOffsetY + event.getY();
        // Example: left 100, first touch x 30 and current x 50 give left 120, twenty pixels to the
        // right.
        int xOffset = (int) (offsetX - touchOffsetX + event.getX());
        setBounds(xOffset,  (int)yOffset, xOffset + getIntrinsicWidth(), (int)yOffset + getIntrinsicHeight());
    }

}
