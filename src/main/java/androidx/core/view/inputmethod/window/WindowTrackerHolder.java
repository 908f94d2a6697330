/*
 * Offers static wrappers over the library's shared window info tracker factory: one installs a
 * decorator, one resets the factory, and one returns a tracker for a given context. The state
 * changed lives in that shared factory, so a decorator set here affects every later caller.
 */
package androidx.core.view.inputmethod.window;

import android.content.Context;

import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowInfoTrackerDecorator;

public abstract class WindowTrackerHolder {

    static {
        WindowInfoTracker.Companion companion = WindowInfoTracker.Companion;
    }

    public static void setDecorator(WindowInfoTrackerDecorator decorator) {
        WindowInfoTracker.Companion.overrideDecorator(decorator);
    }

    public static void reset() {
        WindowInfoTracker.Companion.reset();
    }


    public static WindowInfoTracker getTracker(Context context) {
        return WindowInfoTracker.Companion.getOrCreate(context);
    }
}
