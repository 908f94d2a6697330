/*
 * A single-method contract for handing an Activity to an implementation.
 */
package androidx.core.view.inputmethod.o00000000;

import android.app.Activity;

public interface FrameWaiter {
    /**
     * Called with each activity to watch; implementations may ignore it.
     */
    void registerSelf(Activity activity);
}
