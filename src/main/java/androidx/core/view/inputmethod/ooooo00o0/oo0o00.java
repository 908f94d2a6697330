/*
 * Declares an abstract class with no members, so subclasses need implement nothing.
 */
package androidx.core.view.inputmethod.ooooo00o0;

public abstract class oo0o00 {}
