/*
 * Offers static wrappers over the library's shared window metrics calculator factory: one installs
 * a decorator, one resets the factory, and one returns the calculator it gets or creates. The
 * state changed lives in that shared factory, so a decorator set here affects every later caller.
 */
package androidx.core.view.inputmethod.window;

import androidx.window.layout.WindowMetricsCalculator;
import androidx.window.layout.WindowMetricsCalculatorDecorator;

public abstract class WindowMetricsHolder {

    static {
        WindowMetricsCalculator.Companion companion = WindowMetricsCalculator.Companion;
    }

    public static void setDecorator(WindowMetricsCalculatorDecorator decorator) {
        WindowMetricsCalculator.Companion.overrideDecorator(decorator);
    }

    public static void reset() {
        WindowMetricsCalculator.Companion.reset();
    }


    public static WindowMetricsCalculator getCalculator() {
        return WindowMetricsCalculator.Companion.getOrCreate();
    }

}
