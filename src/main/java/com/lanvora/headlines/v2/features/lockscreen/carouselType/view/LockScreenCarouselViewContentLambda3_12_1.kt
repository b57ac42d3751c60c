package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/**
 * Anchors to mainContent on one axis and to the parent on the other.
 */
internal class LockScreenCarouselViewContentLambda3_12_1 internal constructor(
    private val mainContent: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val constrainTop = scope.d().e()
        val constrainStart = mainContent.f()

        HorizontalAnchorable.a(scope.a(), constrainStart, 0f, 6)
        // This 29f offset is fixed and does not scale with the Dimensions values.
        VerticalAnchorable.a(scope.e(), constrainTop, 29f, 4)
    }
}
