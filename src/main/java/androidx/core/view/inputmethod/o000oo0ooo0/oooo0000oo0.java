/*
 * Declares an empty abstract class, usable only through a concrete subclass.
 */
package androidx.core.view.inputmethod.o000oo0ooo0;

public abstract class oooo0000oo0 {
}
