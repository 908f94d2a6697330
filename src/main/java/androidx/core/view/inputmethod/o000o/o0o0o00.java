/*
 * Holds an abstract class with no fields or methods of its own.
 */
package androidx.core.view.inputmethod.o000o;

public abstract class o0o0o00 {
}
