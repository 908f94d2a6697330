/*
 * Declares an abstract class adding no state or behaviour beyond java.lang.Object.
 */
package androidx.core.view.inputmethod.ooooo00o0;

public abstract class oo000o00 {}
