/*
 * Declares an empty abstract class with no members of its own.
 */
package androidx.core.view.inputmethod.window;

public abstract class WindowBaseH {
}
