/*
 * Defines a memberless abstract class, so instances exist only through concrete subclasses.
 */
package androidx.core.view.inputmethod.ooooo00000o;

public abstract class o0ooo0o00 {}
