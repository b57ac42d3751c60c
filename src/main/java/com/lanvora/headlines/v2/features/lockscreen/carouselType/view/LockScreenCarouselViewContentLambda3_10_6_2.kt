/*
 * A constraint block holding no state that links two anchors of the constrained item to two
 * anchors taken from scope.d(), both with zero margin. Being an object, one instance serves every
 * use, since invoke reads everything from scope.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

internal object LockScreenCarouselViewContentLambda3_10_6_2 : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val constrainStart = scope.d().e()
        val constrainEnd = scope.d().c()

        VerticalAnchorable.a(scope.e(), constrainStart, 0f, 6)
        HorizontalAnchorable.a(scope.a(), constrainEnd, 0f, 6)
    }
}
