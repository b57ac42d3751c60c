/*
 * Reacts to each device screen state emitted into it: on screen off it may ask the UI to close the
 * WebView, and on screen on it may record a lock screen view.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.core.models.configuration.DeviceScreenState
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

import kotlinx.coroutines.flow.FlowCollector

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

import timber.log.Timber

internal class DeviceScreenStateCollector(
    private val viewModel: CarouselLockScreenViewModel,
    private val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
) : FlowCollector<DeviceScreenState> {

    override suspend fun emit(value: DeviceScreenState) {
        // Closing happens only when the current view state opts in through
        // closeWebViewWhenScreenOff; otherwise screen off does nothing.
        if (value == DeviceScreenState.SCREEN_OFF && syntax.state.closeWebViewWhenScreenOff) {
            Timber.d("Screen off -> closing WebView")
            syntax.postSideEffect(CloseWebView)
        }
        // Tracking needs both the screen on and the view model's resumed flag; either one alone
        // does nothing.
        if (value == DeviceScreenState.SCREEN_ON && viewModel.isViewResumed) {
            viewModel.eventsTracker.trackLockScreenView()
        }
    }
}
