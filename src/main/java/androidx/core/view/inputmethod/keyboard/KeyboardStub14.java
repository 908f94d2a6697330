/*
 * Declares an empty abstract class that has no fields, methods or behavior.
 */
package androidx.core.view.inputmethod.keyboard;

public abstract class KeyboardStub14 {
}
