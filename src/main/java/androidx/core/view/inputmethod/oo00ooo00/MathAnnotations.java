/*
 * Holds no logic: two empty static methods carry SinceKotlin annotations for properties named PI
 * and E.
 */
package androidx.core.view.inputmethod.oo00ooo00;

import kotlin.SinceKotlin;

public abstract class MathAnnotations {

    @SinceKotlin(version = "1.2")
    public static void getPI$annotations() {
    }

    /**
     * Same as above, for a property named E.
     */
    @SinceKotlin(version = "1.2")
    public static void getE$annotations() {
    }
}
