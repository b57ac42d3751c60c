/*
 * Supplies a constraint block that stretches the constrained item across the full width of the
 * parent and takes its top and bottom from the stored foregroundVideo reference.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

internal class ForegroundVideoConstraints(
    private val foregroundVideo: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        // Both vertical links target the stored reference, not the parent.
        constrainScope.top.linkTo(foregroundVideo.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.bottom.linkTo(foregroundVideo.bottom)
    }
}
