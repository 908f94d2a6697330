/*
 * Declares an empty abstract class, so only a subclass can be instantiated.
 */
package androidx.core.view.inputmethod.oo00ooo0;

public abstract class o0ooo0o00 {
}
