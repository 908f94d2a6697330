/*
 * Declares an empty abstract class with no fields or methods of its own.
 */
package androidx.core.view.inputmethod.keyframes;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds the list of Lottie keyframes behind the AnimatableValue interface. It is built either from
 * one fixed value wrapped in a single keyframe or from a list the caller gives. isStatic reports
 * whether the value can change over time, and toString prints the keyframes.
 */
public abstract class AnimatableKeyframes implements AnimatableValue {
    public final List<Keyframe<Object>> keyframes;

    public AnimatableKeyframes(Object value) {
        // A single value becomes an immutable one-element list, so that keyframe list cannot be
        // changed afterwards.
        this(Collections.singletonList(new Keyframe<>(value)));
    }

    public AnimatableKeyframes(List<Keyframe<Object>> keyframes) {
        // Stores the caller's list reference as is, so later changes to that list show through
        // getKeyframes.
        this.keyframes = keyframes;
    }

    public List<Keyframe<Object>> getKeyframes() {
        return keyframes;
    }

    public boolean isStatic() {
        // An empty list or a lone static keyframe counts as static, and two or more keyframes
        // never do.
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // An empty list prints as an empty string rather than "values=[]".
        if (!keyframes.isEmpty()) {
            sb.append("values=");
            sb.append(Arrays.toString(keyframes.toArray()));
        }
        return sb.toString();
    }
}
