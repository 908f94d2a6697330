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
public final class o000oo implements oo000o00 {
    /**
     * Once true, every later activity is ignored. Volatile, so the write made on the UI thread is
     * visible to other threads.
     */
    public volatile boolean o0o0o00;
    /**
     * Weak keys keep watched activities from being held alive by this set.
     */
    public final Set oooo0000oo0 = Collections.newSetFromMap(new WeakHashMap<>());

    public static void o0o0o00(View view, ViewTreeObserver.OnDrawListener listener) {
        view.getViewTreeObserver().removeOnDrawListener(listener);
    }

    @Override
    public void oooo0000oo0(Activity activity) {
        if (this.o0o0o00) {
            return;
        }
        // An activity already in the set gets no second draw listener.
        if (!this.oooo0000oo0.add(activity)) {
            return;
        }
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
                final ViewTreeObserver.OnDrawListener drawListener = this;
                // Removal is posted rather than done inside onDraw, because ViewTreeObserver
                // rejects removing a draw listener during its dispatch.
                Util.postOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HardwareConfigState.getInstance().unblockHardwareBitmaps();
                        o000oo.this.o0o0o00 = true;
                        o000oo.o0o0o00(decorView, drawListener);
                        o000oo.this.oooo0000oo0.clear();
                    }
                });
            }
        });
    }
}
