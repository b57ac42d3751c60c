/*
 * Pins a composable to the parent's start and picks its bottom anchor from
 * isAdaptiveBannerAvailable, fixed when the instance is built.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LockScreenCarouselViewContentLambda3_10_5_1 internal constructor(
    private val isAdaptiveBannerAvailable: Boolean,
    private val adaptiveBanner: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        // true stacks it directly above the adaptive banner's top, while false anchors it to the
        // parent's bottom; neither link has a margin.
        when (isAdaptiveBannerAvailable) {
            true -> scope.bottom.linkTo(adaptiveBanner.top)
            false -> scope.bottom.linkTo(scope.parent.bottom)
        }
    }
}
