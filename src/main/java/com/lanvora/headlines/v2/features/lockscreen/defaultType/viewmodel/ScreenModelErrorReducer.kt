/*
 * Builds an Orbit reducer that derives the error state from an error flag and the view model's
 * offline check. When the flag is set, it also reports the error through the view model.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ScreenModelErrorReducer(
    private val isError: Boolean,
    private val viewModel: DefaultLockScreenViewModel,
    private val screenModel: ScreenModel
) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
    override fun invoke(context: SimpleContext<LockScreenViewState>) =
        with(viewModel) {
            var errorState = ErrorState.None

            // The offline check runs when the reducer is invoked. With isError true and the device
            // offline, the result is Offline and the report carries no model. Online, the result
            // is General and the report carries the screen model. With isError false, the state is
            // ErrorState.None and nothing is reported.
            if (isError && isDeviceOffline) {
                reportError("Unable to connect to the internet", null)
                errorState = ErrorState.Offline
            } else if (isError && !isDeviceOffline) {
                reportError("Unable to fetch content - both", screenModel)
                errorState = ErrorState.General
            }

            context.state.copy(errorState = errorState)
        }
}
