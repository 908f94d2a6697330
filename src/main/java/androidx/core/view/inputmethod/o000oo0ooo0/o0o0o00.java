/*
 * Declares an empty abstract class; callers can only instantiate its subclasses.
 */
package androidx.core.view.inputmethod.o000oo0ooo0;

public abstract class o0o0o00 {
}
