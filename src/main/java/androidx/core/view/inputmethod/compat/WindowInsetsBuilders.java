package androidx.core.view.inputmethod.compat;

import android.view.WindowInsets;

/**
 * Utility class for creating {@link WindowInsets.Builder} instances from
 * existing {@link WindowInsets}.
 *
 * <p>This class provides a convenience accessor for building or modifying
 * a {@link WindowInsets} instance using a builder initialized with the
 * provided source {@link WindowInsets}.
 */
public abstract class WindowInsetsBuilders {

    /**
     * Creates a new {@link WindowInsets.Builder} initialized with the
     * values from the specified {@link WindowInsets}.
     *
     * @param insets the source {@link WindowInsets} used to initialize the builder
     * @return a {@link WindowInsets.Builder} configured from {@code insets}
     */
    public static WindowInsets.Builder newBuilder(WindowInsets insets) {
        // This builder constructor exists from API level 29; build() makes a new WindowInsets and
        // leaves the source unchanged.
        return new WindowInsets.Builder(insets);
    }
}
