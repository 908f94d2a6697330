/*
 * Carries one reference of any type in a public final field that is read directly, with no
 * accessor.
 */
package androidx.core.view.inputmethod.oo00oo0o;

/**
 * Immutable one-field holder. The reference is fixed at construction but the object it points to
 * is not copied or frozen.
 */
public final class ValueHolder {
    /**
     * Declared as Object, so readers must cast it to the type they expect.
     */
    public final Object value;

    /**
     * Accepts null without a check, so readers of the field must handle null themselves.
     */
    public ValueHolder(Object value) {
        this.value = value;
    }
}
