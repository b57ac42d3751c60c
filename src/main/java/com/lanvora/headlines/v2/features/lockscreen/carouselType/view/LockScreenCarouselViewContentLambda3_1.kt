package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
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
        // A null simOperatorName picks Visibility.Gone and any non-null name picks Visibility.Visible,
        // so an empty name still counts as present.
        scope.visibility =
            when (viewState.simOperatorName == null) {
                true -> Visibility.Gone
                false -> Visibility.Visible
            }
        scope.top.linkTo(scope.parent.top)
        // The 18.5f offset here is fixed, unlike the Dimensions-driven margins elsewhere.
        scope.start.linkTo(scope.parent.start, 18.5.dp)
    }
}
