/*
 * A pair of int accessors, a mask and a value, for flag-style enums.
 */
package androidx.core.view.inputmethod.o000o00;

/**
 * Implementations supply both ints; the interface itself places no rule on how they relate.
 */
public interface FlagEnum {

    int getMask();

    int getValue();
}
