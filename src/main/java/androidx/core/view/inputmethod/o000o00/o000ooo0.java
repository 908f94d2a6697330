package androidx.core.view.inputmethod.o000o00;

/**
 * The empty base of o000o000.
 */
public abstract class o000ooo0 {
}
