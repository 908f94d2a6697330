/*
 * Static no-op versions of the listener's started and committed hooks, callable from Java with the
 * listener passed first.
 */
package androidx.core.view.inputmethod.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The default started/committed hooks of OnBackStackChangedListener: they do nothing.
 */
public final class BackStackListenerDefaults {
    private BackStackListenerDefaults() {
    }

    /**
     * All three arguments are ignored.
     */
    public static void onBackStackChangeCommitted(FragmentManager.OnBackStackChangedListener listener, Fragment fragment, boolean pop) {
    }

    public static void onBackStackChangeStarted(FragmentManager.OnBackStackChangedListener listener, Fragment fragment, boolean pop) {
    }
}
