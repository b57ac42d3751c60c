package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/**
 * Constraint block whose bottom anchor depends on whether the adaptive banner is shown.
 */
internal class LockScreenCarouselViewContentLambda3_10_5_1 internal constructor(
    private val isAdaptiveBannerAvailable: Boolean,
    private val adaptiveBanner: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val constrainStart = scope.d().e()

        VerticalAnchorable.a(scope.e(), constrainStart, 0f, 6)
        // With the banner present the element is tied to adaptiveBanner; otherwise it is tied to
        // the parent instead, so it never references an absent element.
        when (isAdaptiveBannerAvailable) {
            true -> HorizontalAnchorable.a(
                scope.a(),
                adaptiveBanner.f(),
                0f,
                6
            )
            false -> HorizontalAnchorable.a(
                scope.a(),
                scope.d().c(),
                0f,
                6
            )
        }
    }
}
