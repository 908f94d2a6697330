/*
 * Holds an empty abstract class, the only type declared in this package here.
 */
package androidx.core.view.inputmethod.ooooooo0;

public abstract class oooo0000oo0 {}
