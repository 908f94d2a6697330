/*
 * Declares an abstract class with no declared members beyond the implicit constructor.
 */
package androidx.core.view.inputmethod.ooooooo;

public abstract class oooo0000oo0 {}
