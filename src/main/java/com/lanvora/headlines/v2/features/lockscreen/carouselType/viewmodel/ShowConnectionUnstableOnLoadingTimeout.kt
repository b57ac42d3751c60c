/*
 * Waits out the state's maximum loading period, then switches the carousel to the
 * connection-unstable error if no MPU items are present and no backend error is shown.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.showConnectionUnstableOnLoadingTimeout(
    viewModel: CarouselLockScreenViewModel,
) {
    val maxLoadingTime = state.maxLoadingStatePeriodInMillis
    // A null, zero or negative period turns the timeout off, so nothing is delayed or changed.
    if (maxLoadingTime != null && maxLoadingTime > 0) {
        delay(maxLoadingTime)

        Timber
            .tag("content")
            .d("Show connection unstable after $maxLoadingTime millis loading timeout")
        // State is read again after the delay, so items or a backend error that arrive during the
        // wait prevent the switch.
        if ((state.mpuList.isNullOrEmpty() || state.mpuList?.isEmpty() == true) && state.errorState != Error.BACKEND_ERROR) {
            viewModel.reduceContent(theSyntax = this, currentItem = null)
            reduce(connectionUnstableReducer(viewModel))
        }
    }
}
