/*
 * Feeds each value from the view model's network monitor flow into a connectivity collector;
 * collect suspends until that flow ends or the caller is cancelled.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun CoroutineScope.collectConnectivityChanges(
    viewModel: CarouselLockScreenViewModel,
    syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
) {
    viewModel
        .networkMonitor
        .observeConnectivityAsFlow()
        .collect(ConnectivityChangesCollector(viewModel, syntax))
}
