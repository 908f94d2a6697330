/*
 * FrameWaiter whose registration installs no draw listener and keeps no state.
 */
package androidx.core.view.inputmethod.o00000000;

import android.app.Activity;

public final class DoNothingFirstFrameWaiter implements FrameWaiter {
    /**
     * Ignores every activity it is given.
     */
    public void registerSelf(Activity activity) {
    }
}
