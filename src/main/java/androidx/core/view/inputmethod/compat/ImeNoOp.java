package androidx.core.view.inputmethod.compat;

/**
 * Holder of a single {@link #runNoOp()} method that performs no operation.
 */
public abstract class ImeNoOp {

    public static void runNoOp() {
        // no-op
    }
}
