/*
 * Declares an abstract class that has no fields, constructors or methods.
 */
package androidx.core.view.inputmethod.o000o00o000;

public abstract class oooo0000oo0 {
}
