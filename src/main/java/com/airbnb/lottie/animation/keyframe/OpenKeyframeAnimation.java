/*
 * Adds no behaviour: the keyframe list goes straight to BaseKeyframeAnimation, and everything else
 * is left to subclasses.
 */
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Opens BaseKeyframeAnimation's package-private constructor to subclasses in other packages.
 */
public abstract class OpenKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
    public OpenKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        super(keyframes);
    }
}
