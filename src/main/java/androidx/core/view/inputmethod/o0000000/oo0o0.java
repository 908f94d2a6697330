/*
 * Declares an abstract class with no members; only subclasses can be instantiated.
 */
package androidx.core.view.inputmethod.o0000000;

public abstract class oo0o0 {
}
