/*
 * Declares an empty abstract class; instances can come only from subclasses.
 */
package androidx.core.view.inputmethod.o0000o0oo;

public abstract class oooo0000oo0 {
}
