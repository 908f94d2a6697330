/*
 * An empty abstract class; only a concrete subclass can create instances.
 */
package androidx.core.view.inputmethod.o000o;

public abstract class oooo0000oo0 {
}
