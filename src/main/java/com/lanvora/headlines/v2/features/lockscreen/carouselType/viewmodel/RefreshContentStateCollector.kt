/*
 * Handles each refresh signal by ignoring false and, on true, reloading the adaptive banner ad,
 * fetching content and recording lock screen, chip and chat bar view events.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import timber.log.Timber

internal class RefreshContentStateCollector(
    private val model: CarouselLockScreenViewModel,
    private val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        handleRefreshStateChange(value)
    }

    private suspend fun handleRefreshStateChange(refreshState: Boolean) {
        if (refreshState.not()) return
        syntax.loadAdaptiveBannerAdModel(model)
        Timber.d("Refreshing Content ${model.lastSeenIndex}")
        Timber.tag("content")
        // A lastSeenIndex of -1 means nothing has been seen yet, so the initial screens are
        // fetched; otherwise loading resumes after the last seen item, e.g. lastSeenIndex 4
        // refreshes from index 5.
        when (model.lastSeenIndex) {
            -1 -> {
                Timber.d("Carousel : refresh Content - getInitialScreens")
                Timber.tag("CarouselLSViewModel").d("Initial screens Fetch via refresh state")
                model.getInitialScreens(syntax)
            }

            else -> {
                Timber.d("Carousel : refresh Content - getMoreScreens, lastIndex - ${model.lastSeenIndex}")
                syntax.refreshContent(model, model.lastSeenIndex + 1)
            }
        }
        model.trackLockScreenShown()
        // Chips are read from the state after the content load above, and each chip is tracked
        // with its position in the list.
        syntax.state.lockscreenChips.forEachIndexed { index, chip -> model.chipsEventTracker.trackChipView(chip, index) }
        syntax.trackAIChatBarView(model)
    }
}
