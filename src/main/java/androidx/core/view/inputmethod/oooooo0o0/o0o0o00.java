/*
 * Declares a memberless abstract type that can be extended but never directly instantiated.
 */
package androidx.core.view.inputmethod.oooooo0o0;

public abstract class o0o0o00 {}
