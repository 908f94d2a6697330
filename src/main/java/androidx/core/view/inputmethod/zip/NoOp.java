/*
 * Holds one static method whose body does nothing.
 */
package androidx.core.view.inputmethod.zip;

public abstract class NoOp {
    public static void doNothing() {
        // 空实现
    }
}
