/*
 * Places a composable directly above mainContent, its bottom linked to mainContent's top with no
 * gap, and inset 29 dp from the parent's start.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LockScreenCarouselViewContentLambda3_12_1 internal constructor(
    private val mainContent: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(mainContent.top)
        scope.start.linkTo(scope.parent.start, 29.dp)
    }
}
