/*
 * Holds an empty abstract class; references of this type may point to subclass instances.
 */
package androidx.core.view.inputmethod.ooooo00o0;

public abstract class o0ooo0o00 {}
