package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable
import com.google.android.exoplayer2.audio.a_2

/**
 * Stateless, so a single shared object serves every use.
 */
internal object LockScreenCarouselViewContentLambda3_10_1 : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // The anchor comes back from a helper that takes the scope itself, rather than from a
        // direct scope call as in the other blocks.
        val constrainBottom = a_2.d(scope, scope.e(), 0f, 6)
        val constrainLeft = scope.d().c()

        VerticalAnchorable.a(constrainBottom, scope.d().d(), 0f, 6)
        HorizontalAnchorable.a(scope.a(), constrainLeft, 0f, 6)
    }
}
