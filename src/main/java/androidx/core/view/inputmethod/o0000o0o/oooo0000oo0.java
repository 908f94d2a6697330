/*
 * An abstract class with no members, so it cannot be instantiated directly.
 */
package androidx.core.view.inputmethod.o0000o0o;

public abstract class oooo0000oo0 {
}
