/*
 * Declares an abstract class with no members, so only a subclass can be instantiated.
 */
package androidx.core.view.inputmethod.oo00ooo;

public abstract class ooo000o0ooo {
}
