/*
 * Collects a Boolean flow inside an Orbit intent. Each true value clears the notification bell
 * click through the lockscreen configuration repository and reduces the view state with the
 * returned value. False values leave the state untouched.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class KebabRedDotStateCollector(
    private val viewModel: DefaultLockScreenViewModel,
    private val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        applyKebabRedDot(value)
    }

    private suspend fun applyKebabRedDot(enabled: Boolean) {
        // False returns early, so neither the repository call nor the reduce happens.
        if (!enabled) return
        val updatedState = viewModel.lockscreenConfigurationRepository
            .clearNotificationBellClicked()
        // The reducer gets the value the repository returned, so the state follows the
        // repository's result.
        syntax.reduce(ReduceKebabRedDotReducer(updatedState))
    }
}
