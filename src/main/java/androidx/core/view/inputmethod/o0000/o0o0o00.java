/*
 * Declares an abstract class with no members; only subclasses can be instantiated.
 */
package androidx.core.view.inputmethod.o0000;

public abstract class o0o0o00 {
}
