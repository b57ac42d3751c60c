package com.lanvora.headlines.v2.features.landing.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

internal class BackgroundAnimConstraints(
    private val backgroundAnim: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    /**
     * The top and bottom are tied to the background animation's top and bottom, so the foreground
     * box matches the background's height.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        HorizontalAnchorable.a(constrainScope.f(), backgroundAnim.f(), 0.0f, 6)
        VerticalAnchorable.a(
            com.google.android.exoplayer2.audio.a_2.d(constrainScope, constrainScope.e(), 0.0f, 6),
            constrainScope.d().d(),
            0.0f,
            6
        )
        HorizontalAnchorable.a(constrainScope.a(), backgroundAnim.c(), 0.0f, 6)
    }
}
