/*
 * Declares an empty abstract class with no fields or methods.
 */
package androidx.core.view.inputmethod.window2;

public abstract class WindowLayoutBase {
}
