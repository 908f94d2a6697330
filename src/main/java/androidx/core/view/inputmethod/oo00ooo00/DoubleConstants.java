/*
 * Computes the natural log of 2 and a chain of powers of double machine epsilon once, during class
 * initialisation. Each epsilon-derived field is built from the one declared before it, and the two
 * reciprocals come last. Reordering the declarations would make a field read a not-yet-set zero.
 */
package androidx.core.view.inputmethod.oo00ooo00;

/**
 * Holder for precomputed double constants; the single instance carries no state of its own.
 */
public final class DoubleConstants {

    /**
     * Created first during static initialisation. Its implicit constructor reads no field, so it
     * does not matter that the later constants are still unset at that point.
     */
    public static final DoubleConstants INSTANCE = new DoubleConstants();
    /**
     * Natural log of 2, about 0.6931.
     */
    public static final double LN2 = Math.log(2.0);
    /**
     * Spacing of doubles just above 1.0: 2^-52, about 2.22e-16.
     */
    public static final double EPSILON = Math.ulp(1.0);
    /**
     * Must be declared after the field it reads, because static fields initialise in textual
     * order. Square root of 2^-52 is 2^-26, about 1.49e-8.
     */
    public static final double SQRT_EPSILON = Math.sqrt(EPSILON);
    /**
     * Square root of 2^-26 is 2^-13, about 1.22e-4. This relies on the field above already being
     * set.
     */
    public static final double FOURTH_ROOT_EPSILON = Math.sqrt(SQRT_EPSILON);

    /**
     * Reciprocal of 2^-26 is 2^26 = 67108864.
     */
    public static final double INV_SQRT_EPSILON = 1.0 / SQRT_EPSILON;
    /**
     * Reciprocal of 2^-13 is 2^13 = 8192.
     */
    public static final double INV_FOURTH_ROOT_EPSILON = 1.0 / FOURTH_ROOT_EPSILON;
}
