/*
 * Declares an abstract class that has no fields, constructors or methods.
 */
package androidx.core.view.inputmethod.o0000o0o;

public abstract class o0ooo0o00 {
}
