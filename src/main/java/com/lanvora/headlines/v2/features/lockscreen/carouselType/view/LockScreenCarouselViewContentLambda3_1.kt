package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.Visibility
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState

/**
 * Constraint block for the element shown only according to viewState.simOperatorName; it reads the
 * state passed in at construction, so a new instance is needed when that state changes.
 */
internal class LockScreenCarouselViewContentLambda3_1 internal constructor(
    private val viewState: LockScreenViewState
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val constrainTop = scope.d().f()
        val constrainStart = scope.d().e()
        // A null simOperatorName picks Visibility.a() and any non-null name picks Visibility.b(),
        // so an empty name still counts as present.
        scope.i(
            when (viewState.simOperatorName == null) {
                true -> Visibility.a()
                false -> Visibility.b()
            }
        )
        HorizontalAnchorable.a(scope.f(), constrainTop, 0f, 6)
        // The 18.5f offset here is fixed, unlike the Dimensions-driven margins elsewhere.
        VerticalAnchorable.a(scope.e(), constrainStart, 18.5f, 4)
    }
}
