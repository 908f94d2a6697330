/*
 * Provides static attach and detach methods taking a MenuProvider and Menu; both return
 * immediately without touching either argument.
 */
package androidx.core.view.inputmethod.compat;

import android.view.Menu;

import androidx.core.view.MenuProvider;

public abstract class MenuProviderHelper {

    public static void attachMenu(MenuProvider provider, Menu menu) {
        // No-op.
    }

    public static void detachMenu(MenuProvider provider, Menu menu) {
        // No-op.
    }
}
