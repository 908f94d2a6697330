/*
 * Declares an abstract type with no members; it cannot be instantiated itself.
 */
package androidx.core.view.inputmethod.o0000o0;

public abstract class oooo0000oo0 {
}
