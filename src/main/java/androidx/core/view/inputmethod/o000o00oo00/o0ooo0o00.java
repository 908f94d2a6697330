/*
 * Declares an empty abstract type that cannot be constructed directly by callers.
 */
package androidx.core.view.inputmethod.o000o00oo00;

public abstract class o0ooo0o00 {
}
