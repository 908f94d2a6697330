/*
 * Declares a memberless abstract class, distinct from same-named classes in sibling packages.
 */
package androidx.core.view.inputmethod.ooooo00o0;

public abstract class o0o0o00 {}
