/*
 * Gives Glide a ConnectivityMonitor with no fields and empty callbacks, so it registers nothing
 * and ignores every lifecycle event.
 */
package androidx.core.view.inputmethod.o00000000;

import com.bumptech.glide.manager.ConnectivityMonitor;

/**
 * A connectivity monitor whose lifecycle callbacks all do nothing.
 */
public class NullConnectivityMonitor implements ConnectivityMonitor {

    public void onDestroy() {
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
