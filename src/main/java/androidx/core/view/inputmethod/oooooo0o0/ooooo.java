/*
 * Declares an empty abstract type distinct from the same simple name in sibling packages.
 */
package androidx.core.view.inputmethod.oooooo0o0;

public abstract class ooooo {}
