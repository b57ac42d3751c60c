/*
 * Applies the reducer from internetConnectionLostReducer for this view model as one Orbit reduce
 * step on the lock screen state.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.internetConnectionLostOnWebView(
    viewModel: CarouselLockScreenViewModel,
) {
    reduce(internetConnectionLostReducer(viewModel))
}
