/*
 * Declares an abstract class with no members, so it cannot be instantiated directly.
 */
package androidx.core.view.inputmethod.o00o0oo0o0;

public abstract class oooo0000oo0 {}
