package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Sets the CONNECTION_UNSTABLE error state.
 */
internal fun connectionUnstableReducer(
    viewModel: CarouselLockScreenViewModel,
): SimpleContext<LockScreenViewState>.() -> LockScreenViewState =
    {
        viewModel.reduceError(this, Error.CONNECTION_UNSTABLE)
    }
