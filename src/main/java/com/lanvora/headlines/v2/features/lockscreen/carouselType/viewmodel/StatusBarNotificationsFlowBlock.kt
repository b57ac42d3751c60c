/*
 * Collects the notification listener's flow with StatusBarNotificationsCollector; collect suspends
 * while the flow keeps emitting, so this call returns only on cancellation or flow completion.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class StatusBarNotificationsFlowBlock(
    private val model: CarouselLockScreenViewModel,
    private val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.statusBarNotificationsListener.notifications
            .collect(StatusBarNotificationsCollector(model, syntax))
    }
}
