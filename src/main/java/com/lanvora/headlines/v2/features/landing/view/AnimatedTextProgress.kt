/*
 * Wraps a Lottie animation state as a progress lambda that returns the state's current value each
 * time it is called.
 */
package com.lanvora.headlines.v2.features.landing.view

import com.airbnb.lottie.compose.LottieAnimationState

internal class AnimatedTextProgress(
    private val textAnimProgress: LottieAnimationState
) : Function0<Float> {
    override fun invoke(): Float {
        return textAnimProgress.value
    }
}
