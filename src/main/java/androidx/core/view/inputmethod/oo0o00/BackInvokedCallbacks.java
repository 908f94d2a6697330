/*
 * Narrows an untyped object to the platform back-navigation callback type with one static cast. It
 * holds no state.
 */
package androidx.core.view.inputmethod.oo0o00;

import android.window.OnBackInvokedCallback;

/**
 * Abstract, so it is not instantiated directly.
 */
public abstract class BackInvokedCallbacks {

    /**
     * Unchecked cast: a non-callback argument throws ClassCastException, while null passes through
     * unchanged. OnBackInvokedCallback exists only from API 33, so this must be reached only on
     * such devices.
     */
    public static OnBackInvokedCallback cast(Object callback) {
        return (OnBackInvokedCallback) callback;
    }
}
