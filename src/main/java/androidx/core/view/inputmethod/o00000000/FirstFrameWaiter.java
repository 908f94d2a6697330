/*
 * registerSelf puts a draw listener on each new activity's decor view. The first draw of any of
 * them posts a task to the UI thread. That task unblocks Glide's hardware bitmaps, sets
 * firstFrameDrawn, removes that one listener and clears the pending set.
 */
package androidx.core.view.inputmethod.o00000000;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

// Unblocks hardware bitmaps once a watched activity has drawn its first frame
public final class FirstFrameWaiter implements FrameWaiter {
    /**
     * Once true, every later activity is ignored. Volatile, so the write made on the UI thread is
     * visible to other threads.
     */
    public volatile boolean firstFrameDrawn;
    /**
     * Weak keys keep watched activities from being held alive by this set.
     */
    public final Set pendingActivities = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Takes the observer from the view at the moment of removal rather than reusing one fetched
     * earlier.
     */
    public static void removeOnDrawListener(View view, ViewTreeObserver.OnDrawListener listener) {
        view.getViewTreeObserver().removeOnDrawListener(listener);
    }

    @Override
    public void registerSelf(Activity activity) {
        if (this.firstFrameDrawn) {
            return;
        }
        // An activity already in the set gets no second draw listener.
        if (!this.pendingActivities.add(activity)) {
            return;
        }
        // Listening on the decor view's tree means any draw in the activity's window triggers the
        // listener.
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
                // Captured so that the posted task removes exactly this listener.
                final ViewTreeObserver.OnDrawListener drawListener = this;
                // Removal is posted rather than done inside onDraw, because ViewTreeObserver
                // rejects removing a draw listener during its dispatch.
                Util.postOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HardwareConfigState.getInstance().unblockHardwareBitmaps();
                        // Written after unblocking, so a thread that reads true through the
                        // volatile field also sees the unblock call as done.
                        FirstFrameWaiter.this.firstFrameDrawn = true;
                        FirstFrameWaiter.removeOnDrawListener(decorView, drawListener);
                        FirstFrameWaiter.this.pendingActivities.clear();
                    }
                });
            }
        });
    }
}
