/*
 * Checks that a DragShadowDrawable built over a tagged view moves its bounds with a move event on
 * both axes. The view is measured to 40×20, and its TagInfo rect starts at (10,100).
 */
package androidx.core.view.inputmethod.drag

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.torlario.gqsla.view.dragflow.TagInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DragShadowDrawableTest {

    @Test
    fun shadowFollowsTheFingerOnBothAxes() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val tag = View(context)
        parent.addView(tag)
        tag.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY))
        tag.tag = TagInfo().apply { rect = Rect(10, 100, 50, 120) }

        // The expected bounds match the rect's corner shifted by the finger's offset from (5,7):
        // left is 10 + (25 − 5) = 30 and top is 100 + (37 − 7) = 130.
        val shadow = DragShadowDrawable(tag, 5f, 7f)
        val now = SystemClock.uptimeMillis()
        shadow.moveTo(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 25f, 37f, 0))

        assertEquals(30, shadow.bounds.left)
        assertEquals(130, shadow.bounds.top)
    }
}
