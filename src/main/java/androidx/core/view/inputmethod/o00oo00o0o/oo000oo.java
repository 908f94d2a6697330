/*
 * Declares an abstract class with no members, so it cannot be instantiated directly.
 */
package androidx.core.view.inputmethod.o00oo00o0o;

public abstract class oo000oo {}
