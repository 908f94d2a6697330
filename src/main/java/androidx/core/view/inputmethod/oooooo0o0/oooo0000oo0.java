/*
 * Provides an abstract class with no members; only subclasses can be instantiated.
 */
package androidx.core.view.inputmethod.oooooo0o0;

public abstract class oooo0000oo0 {}
