/*
 * Declares an abstract class that defines no state and no behaviour.
 */
package androidx.core.view.inputmethod.o000o0;

public abstract class oooo0000oo0 {
}
