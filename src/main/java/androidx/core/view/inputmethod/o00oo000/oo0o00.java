/*
 * Declares an abstract class with no members, so it cannot be instantiated directly.
 */
package androidx.core.view.inputmethod.o00oo000;

public abstract class oo0o00 {}
