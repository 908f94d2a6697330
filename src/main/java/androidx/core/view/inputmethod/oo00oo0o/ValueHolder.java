package androidx.core.view.inputmethod.oo00oo0o;

/**
 * Immutable one-field holder. The reference is fixed at construction but the object it points to
 * is not copied or frozen.
 */
public final class oo000o00 {
    public final Object oooo0000oo0;

    /**
     * Accepts null without a check, so readers of the field must handle null themselves.
     */
    public oo000o00(Object value) {
        this.oooo0000oo0 = value;
    }
}
