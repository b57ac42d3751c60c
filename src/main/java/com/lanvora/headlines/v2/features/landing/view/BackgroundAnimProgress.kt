/*
 * Wraps a Lottie animation state as a progress supplier that reads the state's current value on
 * every call.
 */
package com.lanvora.headlines.v2.features.landing.view

import com.airbnb.lottie.compose.LottieAnimationState

internal class BackgroundAnimProgress(
    private val backgroundAnimProgress: LottieAnimationState
) : Function0<Float> {
    override fun invoke(): Float {
        return backgroundAnimProgress.value
    }
}
