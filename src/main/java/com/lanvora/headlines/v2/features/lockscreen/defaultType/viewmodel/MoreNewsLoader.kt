/*
 * Handles a more-news request. It hides the more-news button, starts a performance trace, records
 * the click and then loads post-click content through the view model.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class MoreNewsLoader(
    private val viewModel: DefaultLockScreenViewModel,
    private val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>
) {
    suspend operator fun invoke() {
        // Hide the button, track the load and start loading more content
        with(viewModel) { syntax.reduceMoreNewsButton(false) }
        viewModel.performanceTraces.startTrace("lockscreen_more_news_load", null)
        viewModel.eventsTracker.trackMoreNewsClick()
        // This call comes last, so the button is already hidden and the trace already running
        // while content loads.
        with(viewModel) { syntax.getPostClickContent() }
    }
}
