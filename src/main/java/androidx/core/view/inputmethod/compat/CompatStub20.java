/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package androidx.core.view.inputmethod.compat;

public abstract class CompatStub20 {}
