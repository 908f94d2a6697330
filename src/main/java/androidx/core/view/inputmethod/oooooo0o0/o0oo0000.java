/*
 * Holds an abstract class with no fields, methods or nested types at all.
 */
package androidx.core.view.inputmethod.oooooo0o0;

public abstract class o0oo0000 {}
