/*
 * Declares an abstract class with no members, so only a subclass can be instantiated.
 */
package androidx.core.view.inputmethod.oo0o00;

public abstract class oo00o {
}
