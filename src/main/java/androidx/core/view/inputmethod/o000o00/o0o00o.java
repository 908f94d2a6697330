/*
 * Extends o000o000 abstractly; neither class body adds any fields or methods.
 */
package androidx.core.view.inputmethod.o000o00;

public abstract class o0o00o extends o000o000 {
}
