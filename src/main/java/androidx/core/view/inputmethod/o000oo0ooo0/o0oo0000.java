/*
 * Holds an abstract type with no fields, constructors or methods of its own.
 */
package androidx.core.view.inputmethod.o000oo0ooo0;

public abstract class o0oo0000 {
}
