/*
 * Builds an Orbit reducer that hands the whole reduction to the view model's reduceErrorState
 * extension, called with the view model in scope on the given context.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ScreenModelErrorStateReducer(private val viewModel: DefaultLockScreenViewModel) :
    (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
    override fun invoke(context: SimpleContext<LockScreenViewState>): LockScreenViewState =
        with(viewModel) { context.reduceErrorState() }
}
