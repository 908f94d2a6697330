/*
 * requireNull returns normally for null and throws ClassCastException for any other argument.
 */
package androidx.core.view.inputmethod.batchthree;

public abstract class Guard {
    public static void requireNull(Object expectedNull) {
        if (expectedNull != null) {
            throw new ClassCastException();
        }
    }
}
