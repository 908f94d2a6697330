/*
 * Declares a member-free abstract class that cannot be instantiated on its own.
 */
package androidx.core.view.inputmethod.o000o00;

public abstract class o00o00o {
}
