/*
 * Places a composable at the parent's start edge with its bottom sitting above the carousel
 * reference.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.lanvora.headlines.v2.features.common.resources.Dimensions

internal class LockScreenCarouselViewContentLambda3_10_3 internal constructor(
    private val carousel: ConstrainedLayoutReference,
    private val dimensions: Dimensions
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        // The gap comes from the injected Dimensions, so changing carouselTopMargin moves this
        // element relative to the carousel's top.
        scope.bottom.linkTo(carousel.top, dimensions.carouselTopMargin)
    }
}
