/*
 * Declares an abstract class with an implicit public no-argument constructor and nothing else.
 */
package androidx.core.view.inputmethod.ooooo00o0;

public abstract class o000ooo0 {}
