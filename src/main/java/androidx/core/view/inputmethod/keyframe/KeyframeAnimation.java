/*
 * Abstract keyframe animation type whose constructor just passes the keyframe list to its
 * superclass.
 */
package androidx.core.view.inputmethod.keyframe;

import com.airbnb.lottie.animation.keyframe.OpenKeyframeAnimation;

import java.util.List;

public abstract class KeyframeAnimation extends OpenKeyframeAnimation {
    public KeyframeAnimation(List keyframes) {
        super(keyframes);
    }
}
