/*
 * Declares an abstract class whose static init method does nothing when it is called.
 */
package androidx.core.view.inputmethod.keyboard;

public abstract class KeyboardStub51 {
    public static void init() {

    }
}
