package androidx.core.view.inputmethod.compat;

/**
 * Holder of a single {@link #applyDefaults()} method that performs no work.
 */
public abstract class ImeDefaults {

    public static void applyDefaults() {}
}
