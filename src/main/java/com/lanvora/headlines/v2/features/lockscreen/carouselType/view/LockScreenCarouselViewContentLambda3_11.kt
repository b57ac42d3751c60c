/*
 * Positions a composable against topRightActionView: one anchor of the constrained item links to
 * topRightActionView.c() with no margin, another to topRightActionView.d().
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable
import com.lanvora.headlines.v2.features.common.resources.Dimensions

internal class LockScreenCarouselViewContentLambda3_11 internal constructor(
    private val topRightActionView: ConstrainedLayoutReference,
    private val dimensions: Dimensions
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val constrainLeft = topRightActionView.c()
        val constrainTop = topRightActionView.d()

        HorizontalAnchorable.a(scope.f(), constrainLeft, 0f, 6)
        // Only this link carries a margin, so the theme's actionViewEndMargin alone sets this gap
        // from the action view.
        VerticalAnchorable.a(scope.c(), constrainTop, dimensions.actionViewEndMargin, 4)
    }
}
