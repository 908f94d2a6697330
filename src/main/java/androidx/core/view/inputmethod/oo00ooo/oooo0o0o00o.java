/*
 * Declares an empty abstract class, so only a subclass can be instantiated.
 */
package androidx.core.view.inputmethod.oo00ooo;

public abstract class oooo0o0o00o {
}
