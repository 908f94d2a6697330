/*
 * Holds an empty abstract class, usable only through a concrete subclass.
 */
package androidx.core.view.inputmethod.o0000o0o;

public abstract class o0o0o00 {
}
