/*
 * Defines a public abstract class carrying no state, so every instance's state comes from
 * subclasses.
 */
package androidx.core.view.inputmethod.oooooo0o0;

public abstract class oo000o00 {}
