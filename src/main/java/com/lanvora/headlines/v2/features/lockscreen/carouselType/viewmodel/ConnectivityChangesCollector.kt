/*
 * Reacts to connectivity emissions by retrying the initial screen fetch once the network is back
 * after the first load failed.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import timber.log.Timber

internal class ConnectivityChangesCollector(
    private val viewModel: CarouselLockScreenViewModel,
    private val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
) : FlowCollector<Boolean> {
    /**
     * Each emitted Boolean is taken as the current connectivity.
     */
    override suspend fun emit(value: Boolean) {
        handleConnectivityChange(value)
    }

    /**
     * The checks read view model and Orbit state at emission time, and the isLoading check stops a
     * second fetch from starting while one is running.
     */
    suspend fun handleConnectivityChange(connectivity: Boolean) {
        // Refetch only when no screens are loaded yet and the last attempt ended in an unstable connection
        val initialScreensFetchFailed =
            viewModel.mpuList.isNullOrEmpty() &&
                viewModel.onboardingUtil.isWelcomeDialogShown() &&
                !syntax.state.isLoading &&
                syntax.state.errorState.isConnectionUnstable()
        // For example, true with an empty mpu list, welcome dialog shown, no load running and an
        // unstable-connection error calls getInitialScreens, while false never does.
        if (connectivity && initialScreensFetchFailed) {
            Timber
                .tag("CarouselLSViewModel")
                .d("Initial screens Fetch from connectivity observer")
            viewModel.getInitialScreens(syntax)
        }
    }
}
