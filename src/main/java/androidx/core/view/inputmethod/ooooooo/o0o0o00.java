/*
 * Defines a memberless public abstract class that subclasses may extend without overriding
 * anything.
 */
package androidx.core.view.inputmethod.ooooooo;

public abstract class o0o0o00 {}
