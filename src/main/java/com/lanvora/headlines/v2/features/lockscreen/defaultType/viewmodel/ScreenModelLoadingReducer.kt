/*
 * Builds an Orbit reducer that puts both ad slots into Loading and clears the error, leaving the
 * other state fields as they are.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ScreenModelLoadingReducer(private val viewModel: DefaultLockScreenViewModel) :
    (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
    /**
     * Resetting errorState here drops any earlier Offline or General value while the content
     * reloads.
     */
    override fun invoke(context: SimpleContext<LockScreenViewState>): LockScreenViewState =
        context.state.copy(
            mpuState = ContentState.Loading,
            bannerState = ContentState.Loading,
            errorState = ErrorState.None
        )
}
