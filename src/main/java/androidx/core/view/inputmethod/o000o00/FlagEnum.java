package androidx.core.view.inputmethod.o000o00;

/**
 * Implementations supply both ints; the interface itself places no rule on how they relate.
 */
public interface o0ooo0o00 {

    int getMask();

    int getValue();
}
