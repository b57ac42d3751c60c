/*
 * Reducer that ignores the current state and returns a new value from the loadingState factory
 * each time it runs.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LoadingStateReducer(
    private val loadingState: () -> LockScreenViewState,
) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
    override fun invoke(ctx: SimpleContext<LockScreenViewState>): LockScreenViewState = loadingState()
}
