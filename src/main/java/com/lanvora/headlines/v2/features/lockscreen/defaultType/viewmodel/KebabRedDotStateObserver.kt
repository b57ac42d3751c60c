/*
 * Feeds the notification-bell-clicked state from the view model's configuration repository into
 * KebabRedDotStateCollector, and only while the Orbit container has subscribers.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

/**
 * Observes the kebab red dot state.
 */
internal class KebabRedDotStateObserver(
    private val viewModel: DefaultLockScreenViewModel,
) {
    suspend operator fun invoke(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        syntax.repeatOnSubscription {
            // repeatOnSubscription restarts this collection each time subscribers return, so the
            // collector can receive the current value again after a resubscription; within one
            // subscription, equal consecutive values are dropped.
            viewModel.lockscreenConfigurationRepository.notificationBellClickedFlow.distinctUntilChanged().collect(
                KebabRedDotStateCollector(viewModel, syntax),
            )
        }
    }
}
