package androidx.core.view.inputmethod.compat;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

/**
 * Factory class for creating {@link WindowInsetsAnimation.Bounds} instances.
 *
 * <p>This class provides a single factory method for constructing a
 * {@link WindowInsetsAnimation.Bounds} object from lower and upper {@link Insets}.
 */
public abstract class InsetsBoundsFactory {

    /**
     * These types exist only from API level 30; lowerBound holds the smallest insets and
     * upperBound the largest insets during the animation.
     */
    public static WindowInsetsAnimation.Bounds createBounds(
        Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(
            lowerBound, upperBound
        );
    }
}
