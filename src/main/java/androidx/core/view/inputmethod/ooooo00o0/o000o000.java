/*
 * Declares an empty abstract class; Java forbids instantiating it directly with new.
 */
package androidx.core.view.inputmethod.ooooo00o0;

public abstract class o000o000 {}
