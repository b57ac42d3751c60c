/*
 * Orbit reducer that passes the current state to viewModel.reduceError with Error.PARTIAL_CONTENT
 * and returns the resulting state.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PartialLoadReducer(private val viewModel: CarouselLockScreenViewModel) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
    override fun invoke(state: SimpleContext<LockScreenViewState>): LockScreenViewState = viewModel.reduceError(state, Error.PARTIAL_CONTENT)
}
