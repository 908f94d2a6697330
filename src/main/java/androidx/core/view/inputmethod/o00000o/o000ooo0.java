/*
 * Declares an abstract class with no members; only subclasses can be instantiated.
 */
package androidx.core.view.inputmethod.o00000o;

public abstract class o000ooo0 {
}
