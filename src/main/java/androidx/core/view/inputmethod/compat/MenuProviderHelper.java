package androidx.core.view.inputmethod.compat;

import android.view.Menu;

import androidx.core.view.MenuProvider;

public abstract class MenuProviderHelper {

    /**
     * Both methods ignore their arguments and have no effect.
     */
    public static void attachMenu(MenuProvider element, Menu item) {
        // No-op.
    }

    public static void detachMenu(MenuProvider element, Menu item) {
        // No-op.
    }
}
