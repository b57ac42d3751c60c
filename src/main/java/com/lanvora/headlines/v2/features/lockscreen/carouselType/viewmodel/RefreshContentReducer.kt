package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Resets error state and gives the adaptive banner a newly generated session ID.
 */
internal fun refreshContentReducer(
    viewModel: CarouselLockScreenViewModel,
): SimpleContext<LockScreenViewState>.() -> LockScreenViewState =
    {
        val newAdaptiveBanner = state.adaptiveBanner?.copy(adSessionId = viewModel.idGeneratorUtil.generateId())
        viewModel.reduceError(this, Error.NOTHING).copy(adaptiveBanner = newAdaptiveBanner)
    }
