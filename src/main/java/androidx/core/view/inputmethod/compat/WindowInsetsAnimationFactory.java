package androidx.core.view.inputmethod.compat;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * Factory class for creating {@link WindowInsetsAnimation} instances.
 *
 * <p>This class provides a single factory method for constructing a
 * {@link WindowInsetsAnimation} with the specified animation parameters.
 */
public abstract class WindowInsetsAnimationFactory {

    /**
     * WindowInsetsAnimation exists only from API level 30, and typeMask combines WindowInsets.Type
     * bits.
     */
    public static WindowInsetsAnimation createAnimation(
        int typeMask, Interpolator interpolator,
        long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
