/*
 * Declares an empty abstract class with no fields, methods or constructors of its own.
 */
package androidx.core.view.inputmethod.oo0o00;

public abstract class o0ooo0o00 {
}
