/*
 * The static reset method has an empty body and changes no state.
 */
package androidx.core.view.inputmethod.batchtwo;

public abstract class Gauge {
    public static void reset() {
    }
}
