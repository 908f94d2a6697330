package androidx.core.view.inputmethod.animation;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * {@link LottieValueCallback} implementation that interpolates between two fixed values
 * based on Lottie frame progress.
 *
 * <p>This class wraps two start/end values and a time {@link Interpolator} to
 * produce interpolated output values for provided {@link LottieFrameInfo}.
 *
 * <p>Subclasses must implement {@link #interpolate(Object, Object, float)} to define
 * how values of type {@code T} are blended.
 */
public abstract class InterpolatedValueCallback<T> extends LottieValueCallback<T> {

    /**
     * These values are passed to interpolate unchanged on every frame.
     */
    public final T startValue;
    public final Interpolator interpolator;
    public final T endValue;

    /**
     * LinearInterpolator passes progress through unchanged, so a frame at overall progress 0.25
     * blends 25% of the way from startValue to endValue.
     */
    public InterpolatedValueCallback(T startValue, T endValue) {
        this(startValue, endValue, new LinearInterpolator());
    }

    public InterpolatedValueCallback(T startValue, T endValue, Interpolator interpolator) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
    }

    @Override
    public T getValue(LottieFrameInfo<T> frameInfo) {
        // The interpolator eases the frame's overall progress before blending, so interpolate must
        // handle values outside 0..1 from interpolators that overshoot.
        float progress = interpolator.getInterpolation(frameInfo.getOverallProgress());
        return interpolate(startValue, endValue, progress);
    }

    public abstract T interpolate(T startValue, T endValue, float progress);
}
