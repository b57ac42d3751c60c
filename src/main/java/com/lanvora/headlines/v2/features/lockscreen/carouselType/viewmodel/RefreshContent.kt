/*
 * Refreshes carousel content by clearing the error and giving the banner a new session through a
 * reduce. It fetches more screens when the view model's unseen check with limit 0 passes, then
 * asks the UI to scroll to the given index.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.refreshContent(
    viewModel: CarouselLockScreenViewModel,
    currentIndex: Int,
) {
    Timber
        .tag("content")
        .d("Carousel items: refreshContent $currentIndex")
    reduce(refreshContentReducer(viewModel))
    if (viewModel.hasUnseenWithinLimit(this, 0)) {
        Timber
            .tag("content")
            .d("hasLessThanMinimumSeenMpuCount is true, get more screens")
        viewModel.getMoreScreens(syntax = this)
    }
    // Posted last, so the scroll request follows the reduce and any fetch started above.
    postSideEffect(ScrollToCarouselItem(index = currentIndex))
}
