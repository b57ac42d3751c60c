package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ConnectivityCollector(
    private val viewModel: DefaultLockScreenViewModel,
    private val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Order matters: the state must still read Offline when a true (online) value arrives, and
        // the onboarding-completed check runs only if both earlier checks pass.
        if (syntax.state.errorState == ErrorState.Offline && value && viewModel.onboardingUtil.getIsOnboardingCompletedFlow().first()) {
            with(viewModel) { syntax.getPreClickContent() }
        }
        // Runs on every emission, after the check above, so that check sees the previous offline
        // state.
        viewModel.isDeviceOffline = !value
    }
}
