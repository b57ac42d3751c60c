/*
 * Passes the current chip count and a composable wrapping
 * LockScreenCarouselViewContentLambda3_10_4_1_1 to LazyListScope.b; that wrapped lambda renders
 * the chip at the index it receives and reports clicks through doAction.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class LockScreenCarouselViewContentLambda3_10_4_1 internal constructor(
    private val viewState: LockScreenViewState,
    private val doAction: (LockScreenAction) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // The size is read each time invoke runs, so an empty chip list passes zero here.
        LazyListScope.b(
            scope,
            viewState.lockscreenChips.size,
            ComposableLambdaImpl(
                1513795039,
                LockScreenCarouselViewContentLambda3_10_4_1_1(viewState, doAction),
                true
            )
        )
    }
}
