package com.lanvora.headlines.v2.features.landing.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.HorizontalAnchorable

internal object ContentBoxConstraints : Function1<ConstrainScope, Unit> {
    /**
     * The top is tied to the parent's top, and the element is also tied to its horizontal anchors
     * with no margin.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        HorizontalAnchorable.a(constrainScope.f(), constrainScope.d().f(), 0.0f, 6)
        com.google.android.exoplayer2.audio.a_2.l(
            constrainScope,
            com.google.android.exoplayer2.audio.a_2.d(constrainScope, constrainScope.e(), 0.0f, 6),
            0.0f,
            6
        )
    }
}
