/*
 * Connects the screen state flow from the view model's lockScreenStateUtil to a
 * DeviceScreenStateCollector that shares this syntax.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ObserveDeviceScreenStateScope(
    private val viewModel: CarouselLockScreenViewModel,
    private val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
) {

    suspend fun collect() {
        // Suspends until the flow completes or the coroutine is cancelled.
        viewModel.lockScreenStateUtil.getScreenStateFlow().collect(DeviceScreenStateCollector(viewModel, syntax))
    }
}
