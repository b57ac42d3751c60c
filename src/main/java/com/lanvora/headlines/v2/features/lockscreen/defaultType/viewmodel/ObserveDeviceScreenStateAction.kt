/*
 * Watches device screen state while the Orbit container has subscribers. It posts a CloseWebView
 * side effect when the screen turns off and the current view state asks for the WebView to close
 * at that moment.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.core.models.configuration.DeviceScreenState
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import timber.log.Timber

internal class ObserveDeviceScreenStateAction(
    private val viewModel: DefaultLockScreenViewModel,
) {

    suspend operator fun invoke(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
    ) {
        syntax.repeatOnSubscription {
            viewModel.lockScreenStateUtil.getScreenStateFlow().collect { deviceScreenState ->
                if (deviceScreenState == DeviceScreenState.SCREEN_OFF && syntax.state.closeWebViewWhenScreenOff) {
                    Timber.d("Screen off -> closing WebView")
                    syntax.postSideEffect(CloseWebView)
                }
            }
        }
    }
}
