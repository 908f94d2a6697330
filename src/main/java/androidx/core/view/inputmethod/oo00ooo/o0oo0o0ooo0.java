/*
 * Declares an empty abstract class with no fields, methods or constructors of its own.
 */
package androidx.core.view.inputmethod.oo00ooo;

public abstract class o0oo0o0ooo0 {
}
