/*
 * Defines an empty abstract class usable as a supertype or reference type.
 */
package androidx.core.view.inputmethod.ooooo00o0;

public abstract class o00oooo0000 {}
