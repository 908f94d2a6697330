/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package androidx.core.view.inputmethod.focus;

public abstract class FocusStub03 {}
