/*
 * Declares an empty abstract base class inheriting equals, hashCode and toString from Object.
 */
package androidx.core.view.inputmethod.oooooo0o0;

public abstract class ooo0000000o {}
