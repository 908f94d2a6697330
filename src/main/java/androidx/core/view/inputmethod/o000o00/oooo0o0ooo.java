/*
 * An abstract class with an empty body, instantiable only through subclasses.
 */
package androidx.core.view.inputmethod.o000o00;

public abstract class oooo0o0ooo {
}
