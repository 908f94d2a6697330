/*
 * Declares an empty abstract type that only a concrete subclass can instantiate.
 */
package androidx.core.view.inputmethod.ooooo00000o;

public abstract class o0o0o00 {}
