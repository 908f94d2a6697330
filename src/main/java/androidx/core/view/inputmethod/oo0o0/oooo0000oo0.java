/*
 * Declares an empty abstract class with no fields, methods or constructors of its own.
 */
package androidx.core.view.inputmethod.oo0o0;

public abstract class oooo0000oo0 {
}
