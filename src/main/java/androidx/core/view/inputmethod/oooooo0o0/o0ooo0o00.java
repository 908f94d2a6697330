/*
 * Declares an empty abstract class; any subclass constructor implicitly calls its default
 * constructor.
 */
package androidx.core.view.inputmethod.oooooo0o0;

public abstract class o0ooo0o00 {}
