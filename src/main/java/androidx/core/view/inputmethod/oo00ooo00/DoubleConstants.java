package androidx.core.view.inputmethod.oo00ooo00;

/**
 * Holder for precomputed double constants; the single instance carries no state of its own.
 */
public final class oooo0000oo0 {

    public static final oooo0000oo0 oooo0000oo0 = new oooo0000oo0();
    /**
     * Natural log of 2, about 0.6931.
     */
    public static final double o0o0o00 = Math.log(2.0);
    /**
     * Spacing of doubles just above 1.0: 2^-52, about 2.22e-16.
     */
    public static final double o0ooo0o00 = Math.ulp(1.0);
    /**
     * Must be declared after the field it reads, because static fields initialise in textual
     * order. Square root of 2^-52 is 2^-26, about 1.49e-8.
     */
    public static final double o000oo = Math.sqrt(o0ooo0o00);
    /**
     * Square root of 2^-26 is 2^-13, about 1.22e-4. This relies on the field above already being
     * set.
     */
    public static final double oo000o00 = Math.sqrt(o000oo);

    /**
     * Reciprocal of 2^-26 is 2^26 = 67108864.
     */
    public static final double o0oo0000 = 1.0 / o000oo;
    /**
     * Reciprocal of 2^-13 is 2^13 = 8192.
     */
    public static final double ooo0000000o = 1.0 / oo000o00;
}
