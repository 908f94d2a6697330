/*
 * Holds one abstract class with no fields, methods or explicit constructors.
 */
package androidx.core.view.inputmethod.ooooo00000o;

public abstract class oooo0000oo0 {}
