/*
 * Wraps a single field write on Configuration in a static method. It keeps no state, and its whole
 * effect lands on the object passed in.
 */
package androidx.core.view.inputmethod.oo0o00;

import android.content.res.Configuration;

/**
 * Abstract, with this static setter as its only member.
 */
public abstract class ConfigurationColorModes {

    /**
     * Mutates the given Configuration in place and does not copy it. A null configuration throws
     * NullPointerException. The value is stored without validation; it is meant to be a
     * combination of Configuration.COLOR_MODE_* bits. The field exists from API 26.
     */
    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }
}
