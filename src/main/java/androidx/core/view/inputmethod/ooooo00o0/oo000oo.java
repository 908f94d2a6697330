/*
 * Defines an empty abstract type that cannot be created except through a concrete subclass.
 */
package androidx.core.view.inputmethod.ooooo00o0;

public abstract class oo000oo {}
