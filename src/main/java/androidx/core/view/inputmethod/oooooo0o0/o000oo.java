/*
 * Defines an empty abstract class, separate from the identically named class elsewhere.
 */
package androidx.core.view.inputmethod.oooooo0o0;

public abstract class o000oo {}
